/*
 * Singleton TCP server on a system-chosen port that receives a raw byte stream and hands each read
 * to a listener. startServer opens the socket and queues a loop on one background thread. The loop
 * accepts one client at a time, reads until end of stream, closes that client and accepts the
 * next. stopServer clears the running flag and closes both sockets, which unblocks a pending
 * accept or read. getPort2 reports the port, or -1 when no socket is open.
 */
package com.garlelin.puremic.aidl.client.server;

import com.garlelin.puremic.aidl.client.util.Logger2;

import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AudioServer {
	public interface OnReadListener {
		public void onRead(byte[] buffer, int offset, int count);
	}

	private static AudioServer instance = null;

	/**
	 * 240 * 2 * 40 = 19200 bytes, the most one read can deliver.
	 */
	private final int bufferSize = 240 * 2 * 40;
	private ExecutorService executor = Executors.newSingleThreadExecutor();
	private volatile ServerSocket serverSocket;
	private volatile Socket clientSocket;
	private volatile boolean running = false;
	/**
	 * One buffer reused for every read; onRead must consume or copy the data before returning,
	 * because the next read overwrites it.
	 */
	private byte[] buffer = new byte[bufferSize];
	private OnReadListener listener;

	public static synchronized AudioServer getInstance() {
		if (instance == null) {
			instance = new AudioServer();
		}
		return instance;
	}

	private AudioServer() {
	}

	private void acceptConnections() {
		Logger2.log("server: acceptMessage");
		executor.execute(acceptTask);
	}

	private Runnable acceptTask = new Runnable() {
		@Override
		public void run() {
			// Local copy, so stopServer nulling the field does not affect this loop; closing the
			// socket ends it instead.
			ServerSocket server = serverSocket;
			while (running && server != null && !server.isClosed()) {
				InputStream stream;
				try {
					Socket client = server.accept();
					clientSocket = client;
					try {
						stream = client.getInputStream();
						int count;
						// read blocks until data arrives, returns -1 at end of stream, or throws
						// once the socket is closed.
						while ((count = stream.read(buffer, 0, bufferSize)) != -1) {
							if (listener != null) {
								listener.onRead(buffer, 0, count);
							}
						}
					} finally {
						client.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	};

	public void setListener(OnReadListener listener) {
		this.listener = listener;
	}

	public void startServer() {
		Logger2.log("server: startServer");
		// A second start while running is ignored, keeping one socket and one accept loop.
		if (running) {
			return;
		}
		running = true;
		try {
			// Port 0 asks the system for any free port; getPort2 reads back which one.
			serverSocket = new ServerSocket(0);
		} catch (IOException e) {
			e.printStackTrace();
			serverSocket = null;
		}
		if (serverSocket == null) {
			running = false;
			return;
		}
		acceptConnections();
	}

	public void stopServer() {
		Logger2.log("server: stopServer");
		running = false;
		try {
			Socket client = clientSocket;
			if (client != null) {
				client.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			if (serverSocket != null) {
				serverSocket.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		serverSocket = null;
	}

	public int getPort2() {
		if (serverSocket == null) {
			Logger2.log("server: getPort() == " + -1);
			return -1;
		} else {
			int port = serverSocket.getLocalPort();
			Logger2.log("server: getPort() == " + port);
			return port;
		}
	}
}
