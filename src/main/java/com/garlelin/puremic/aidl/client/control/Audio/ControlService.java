/*
 * Wraps a bound remote audio service so a client can play and record through two shared memory
 * files plus simple remote calls. Binding starts in the constructor, and onServiceConnected
 * registers the caller, sends a signed token, sizes the memory layout with initLayout and only
 * then opens the two mappings. Playback bytes go through write() into a ring in serverReadFile,
 * and recorded mic and mix bytes are pulled from two rings in serverWriteFile. Each ring has byte
 * counts stored as fixed-width hex text in small position slots in the two files. This client only
 * reads serverWriteFile and only writes serverReadFile, so each side's progress is seen by
 * comparing its own count with the other's. Other methods forward one remote call each and return
 * a default value when the service is absent or the call throws.
 */
package com.garlelin.puremic.aidl.client.control.Audio;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.MemoryFile;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.garlelin.puremic.IPmAudioService;
import com.garlelin.puremic.aidl.client.util.memory.MemoryFiles;
import com.garlelin.puremic.aidl.client.util.Logger2;
import com.garlelin.puremic.aidl.client.util.RsaSigner;
import com.garlelin.puremic.aidl.client.entity.InputDeviceInfo;
import com.garlelin.puremic.aidl.client.exception.PuremicPlayerException;
import com.garlelin.puremic.aidl.client.listener.IAudioControllerListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * One instance per connection, created and released through its protected constructor and
 * release(); public methods may be called before the connection exists and then wait for it.
 */
public class ControlService {
    private final int primaryMode = 1;
    private final int defaultOutput = 2;

    /**
     * context is used to bind and unbind; signKey is the key passed to RsaSigner.sign when the
     * service token is answered.
     */
    private Context context;
    private String signKey;

    /**
     * Posts listener callbacks on the main thread; onServiceConnected uses it to delay the
     * connected notification.
     */
    private Handler mainHandler =new Handler(Looper.getMainLooper());

    private IAudioControllerListener controllerListener;
    /**
     * Set only at the end of a successful onServiceConnected and cleared on disconnect;
     * getAudioService reads it to decide whether to bind again.
     */
    private IPmAudioService audioService;

    /**
     * Mapping this client only reads: mix ring, mic ring, then four position slots (track, mix,
     * mic and delay).
     */
    private MemoryFile serverWriteFile;
    /**
     * Mapping this client writes: the playback ring, then three position slots that publish this
     * side's track, mix and mic counts.
     */
    private MemoryFile serverReadFile;

    private int recordSeqA = 0;
    private int recordSeqB = 0;

    /**
     * Set while a bind request is pending so bindAudioService does not issue a second one; cleared
     * by either connection callback.
     */
    private boolean binding = false;

    /**
     * Size in bytes of each ring; all ring offsets are taken modulo this value.
     */
    private int bufferSize;

    /**
     * Width in characters of one hex-text position slot; every slot is read and written with
     * exactly this many bytes.
     */
    private int positionSize;

    /**
     * Offsets in serverWriteFile, filled by initLayout once the service reports its sizes.
     */
    private int mixBase;
    private int micBase;
    private int trackWritePos;
    private int mixWritePos;
    private int micWritePos;
    private int delayPos;
    private int serverWriteBufSize;

    /**
     * Offsets in serverReadFile, also filled by initLayout.
     */
    private int writeBase;
    private int trackReadPos;
    private int mixReadPos;
    private int micReadPos;
    private int serverReadBufSize;

    /**
     * Scratch buffer for one position slot, created on first use with positionSize bytes and
     * guarded by fileLock.
     */
    private byte[] ioBuffer;

    /**
     * fileLock serialises use of ioBuffer and slot writes; micLock serialises readMicData and
     * readMixData against each other.
     */
    private Object fileLock = new Object();
    private Object micLock = new Object();

    /**
     * Binding begins here, but the service methods are usable only after onServiceConnected has
     * run asynchronously.
     */
    protected ControlService(Context _context, String sign) {
        context = _context;
        signKey = sign;
        bindAudioService();
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {

        // The setup order matters: create and the signed token come first, and initLayout must run
        // before either mapping is opened because it computes the sizes passed to
        // MemoryFiles.open.
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Logger2.log("audio control service onServiceConnected");
            IPmAudioService controlService = IPmAudioService.Stub.asInterface(service);
            try {
                if (controlService == null) {
                    Logger2.log("onServiceConnected, mControlService == null");
                    return;
                }
                // Registers this client under its package name before any other call on the new
                // binder.
                controlService.create(context.getPackageName());
                // Fetches the service token, turns it into its decimal string and hands it back
                // signed with signKey.
                controlService.setSignedToken(RsaSigner.sign(String.valueOf(controlService.getToken()), signKey));

                int bufSize = controlService.getMemoryBlockSize();
                int posSize = controlService.getMemoryPositionSize();

                // The service decides ring and slot sizes, so offsets are recomputed on every
                // connection.
                initLayout(bufSize, posSize);

                // A mapping is opened only when none is held. Both are closed on disconnect, so a
                // reconnect opens fresh ones.
                if (null == serverWriteFile) {
                    ParcelFileDescriptor pfd = controlService.getServerWriteDescriptor();
                    if (pfd != null) {
                        serverWriteFile = MemoryFiles.open(pfd,
                                serverWriteBufSize, 3);
                    }
                }

                if (null == serverReadFile) {
                    ParcelFileDescriptor pfd = controlService.getServerReadDescriptor();
                    if (pfd != null) {
                        serverReadFile = MemoryFiles.open(pfd,
                                serverReadBufSize, 3);
                    }
                }

                // Published only after every step above has succeeded; if a remote call throws,
                // audioService and binding keep their earlier values.
                audioService = controlService;
                binding = false;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            // Posted outside the try, so the listener hears of the connection one second later
            // even if setup threw; the early null return skips it.
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (controllerListener != null) {
                        controllerListener.onServiceConnected();
                    }
                }
            },1000);
        }

        // Clears the binder and the pending flag so that the next getAudioService call triggers a
        // new bind.
        @Override
        public void onServiceDisconnected(ComponentName name) {
            Logger2.log("audio control service onServiceDisconnected");
            audioService = null;
            binding = false;
            // Both mappings are closed here, so the next onServiceConnected opens the new
            // service's descriptors.
            if (serverWriteFile != null) {
                serverWriteFile.close();
                serverWriteFile = null;
            }
            if (serverReadFile != null) {
                serverReadFile.close();
                serverReadFile = null;
            }
            // Called on whatever thread delivered the disconnect, unlike the delayed connected
            // callback.
            if (controllerListener != null) {
                controllerListener.onServiceDisconnected();
            }
        }
    };

    /**
     * Returns the service's code for the device name, or -1 when no service is available or the
     * call throws.
     */
    private int setInputDevice(String device) {
        Logger2.log("audio control service, setInputDevice");
        int result = -1;
        IPmAudioService controlService = getAudioService();
        if (controlService != null) {
            try {
                result = controlService.setInputDevice(device);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Reads one slot as a hex number from the given mapping; returns 0 when the mapping is null or
     * reading throws an IOException. Example with positionSize 8: the bytes "00001000" give 4096.
     */
    private long readPosition(MemoryFile file, int positionBase) {
        long value = 0;
        if (file != null) {
            try {
                synchronized (fileLock) {
                    // Allocated with the positionSize known at first use; the whole buffer length
                    // is what gets read.
                    if (ioBuffer == null) {
                        ioBuffer = new byte[positionSize];
                    }
                    file.readBytes(ioBuffer, positionBase, 0, ioBuffer.length);
                    // A slot whose bytes sum to zero, such as one never written, returns 0
                    // directly instead of reaching Long.parseLong, which would reject NUL
                    // characters.
                    int accumulate = 0;
                    for (byte b : ioBuffer) {
                        accumulate += b;
                    }
                    if (accumulate == 0) {
                        return 0;
                    }
                    // The bytes are decoded with the platform charset and parsed as base 16,
                    // matching the text format writePosition produces.
                    String hexString = new String(ioBuffer);
                    value = Long.parseLong(hexString, 16);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return value;
    }

    /**
     * Lays out both mappings from the two reported sizes. Example with a block size of 4096 and a
     * slot size of 8: serverWriteFile has mix at 0, mic at 4096 and slots at 8192, 8200, 8208 and
     * 8216, for 8224 bytes in all.
     */
    private void initLayout(int memoryBlockSize,int memoryPositionSize){
        bufferSize = memoryBlockSize;
        positionSize = memoryPositionSize;

        mixBase = 0;
        micBase = bufferSize;
        trackWritePos = bufferSize * 2;
        mixWritePos = trackWritePos + positionSize;
        micWritePos = mixWritePos + positionSize;
        delayPos = micWritePos + positionSize;
        // Two rings plus four slots: 4096*2 + 8*4 = 8224 in the example.
        serverWriteBufSize = bufferSize * 2 + positionSize * 4;

        writeBase = 0;
        trackReadPos = bufferSize;
        mixReadPos = trackReadPos + positionSize;
        micReadPos = mixReadPos + positionSize;
        // One ring plus three slots: 4096 + 8*3 = 4120 in the example, with slots at 4096, 4104
        // and 4112.
        serverReadBufSize = bufferSize + positionSize * 3;
    }

    /**
     * Stores value as zero-padded lowercase hex text in serverReadFile; does nothing when that
     * mapping is not open.
     */
    private void writePosition(int positionBase, long value) {
        if (serverReadFile != null) {
            try {
                synchronized (fileLock) {
                    // The width is positionSize, so 4096 with width 8 becomes "00001000"; a value
                    // needing more digits than the width yields a longer string.
                    String sValue = String.format("%0" + positionSize + "x", value);
                    byte[] bValue = sValue.getBytes();
                    if (ioBuffer == null) {
                        ioBuffer = new byte[positionSize];
                    }
                    // Only serverReadFile is written, which is why every slot passed here lives in
                    // that mapping.
                    serverReadFile.writeBytes(bValue, 0, positionBase, bValue.length);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Parses the service's JSON array of device objects, reading "id", "name" and "checked", where
     * only the string "1" counts as checked.
     */
    private List<InputDeviceInfo> getInputDevices() {
        Logger2.log("audio control service, getInputDevices");
        List<InputDeviceInfo> inputDevices = new ArrayList<InputDeviceInfo>();

        IPmAudioService controlService = getAudioService();
        if (controlService != null) {
            try {
                String inputDeviceInfos = controlService.getSupportInputDevices();
                JSONArray array = new JSONArray(new JSONTokener(inputDeviceInfos));
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.optJSONObject(i);
                    InputDeviceInfo inputDeviceInfo = new InputDeviceInfo();
                    inputDeviceInfo.setId(obj.optString("id"));
                    inputDeviceInfo.setName(obj.optString("name"));
                    inputDeviceInfo.setChecked("1".equals(obj.optString("checked")));
                    inputDevices.add(inputDeviceInfo);
                }
            } catch (Exception e) {
                // Any exception, including a malformed or null JSON string, ends parsing and keeps
                // the entries already added, so the list may be partial or empty.
                e.printStackTrace();
            }
        }
        Logger2.log("audio control service, getInputDevices:size=" + inputDevices.size());
        return inputDevices;
    }

    /**
     * Every remote wrapper goes through here: if not connected it requests a bind and blocks the
     * calling thread for one second, then returns audioService as it stands, which may still be
     * null.
     */
    private IPmAudioService getAudioService() {
        if (audioService == null) {
            Logger2.log("audio control service, mControlService == null, bind again");
            // A no-op when a bind is already pending, so repeated calls while disconnected do not
            // stack bind requests.
            bindAudioService();
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return audioService;
    }

    /**
     * Binds explicitly to the service action within its package, with BIND_AUTO_CREATE so the
     * service is started if needed.
     */
    private void bindAudioService() {
        if (binding) {
            return;
        }
        binding = true;
        Intent intent = new Intent("com.garlelin.puremic.PmAudioService");
        intent.setPackage("com.garlelin.puremic");
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Tells a connected service to destroy this client's session, then unbinds and drops the
     * context and key, so the instance cannot bind again afterwards.
     */
    protected void release() {
        Logger2.log("audio control service release");
        if (audioService != null) {
            try {
                audioService.destroy();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        context.unbindService(serviceConnection);
        signKey = null;
        context = null;
    }

    protected void setControllerListener(IAudioControllerListener controllerListener) {
        this.controllerListener = controllerListener;
    }

    /**
     * Reads the delay slot straight from the mapping without a remote call; returns 0 before
     * connection.
     */
    public int getDelayTime() {
        Logger2.log("audio control service, getDelay");
        return (int) readPosition(serverWriteFile,delayPos);
    }

    /**
     * Like the other remote wrappers below, returns the service's value or -1 when there is no
     * service or the call throws.
     */
    public int getHandShakeStatus() {
        Logger2.log("audio control service, getHandShakeStatus");
        int result = -1;
        IPmAudioService controlService = getAudioService();
        if (controlService != null) {
            try {
                result = controlService.getHandShakeStatus();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Counts mic bytes written by the service and not yet consumed here, from the mic slot in each
     * mapping.
     */
    public int getMicDataSize() {
        int seqA = (int) readPosition(serverReadFile,micReadPos);
        int seqB = (int) readPosition(serverWriteFile,micWritePos);
        int result;
        // When the service's count is behind this side's, the gap is treated as wrapped: with a
        // ring of 4096, a read count of 4000 and a write count of 100 give 4096 - 4000 + 100 =
        // 196.
        if (seqB >= seqA) {
            result = seqB - seqA;
        } else {
            result = bufferSize - seqA + seqB;
        }
        return result;
    }

    public int getMicStatus() {
        Logger2.log("audio control service, getMicStatus");
        int result = -1;
        IPmAudioService controlService = getAudioService();
        if (controlService != null) {
            try {
                result = controlService.getMicStatus();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Same calculation as getMicDataSize but on the mix slots, kept in long until the final cast.
     */
    public int getMixDataSize() {
        long seqA = readPosition(serverReadFile,mixReadPos);
        long seqB = readPosition(serverWriteFile,mixWritePos);
        int result;
        if (seqB >= seqA) {
            result = (int) (seqB - seqA);
        } else {
            result = (int) (bufferSize - seqA + seqB);
        }
        return result;
    }

    /**
     * Returns 2 when no service is available or the call throws.
     */
    public int getOutput() {
        Logger2.log("audio control service, getOutput");
        int result = 2;
        IPmAudioService controlService = getAudioService();
        if (controlService != null) {
            try {
                result = controlService.getOutput();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Returns the checked flag of the first device whose isRC() is true, and false when the list
     * is empty or has no such device.
     */
    public boolean getRcMicAvailable() {
        Logger2.log("audio control service, getRcMicAvailable");
        boolean result = false;
        List<InputDeviceInfo> inputDevices = getInputDevices();
        if (inputDevices.size() <= 0) {
            Logger2.log("audio control service, getRcMicAvailable: false, devices count <= 0");
            return false;
        }
        for (InputDeviceInfo inputDeviceInfo : inputDevices) {
            boolean isRc = inputDeviceInfo.isRC();
            if (isRc) {
                Logger2.log("audio control service, getRcMicAvailable, isRc:" + isRc);
                return inputDeviceInfo.isChecked();
            }
        }
        Logger2.log("audio control service, getRcMicAvailable: no rc mic");
        return result;

    }

    public String getVersion() {
        Logger2.log("audio control service, getVersion");
        String result = null;
        IPmAudioService controlService = getAudioService();
        if (controlService != null) {
            try {
                result = controlService.getVersion();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public int getVolume(int type) {
        Logger2.log("audio control service, getVolume=" + type);
        int volume = 0;
        IPmAudioService controlService = getAudioService();
        if (controlService != null) {
            try {
                volume = controlService.getVolume(type);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return volume;
    }

    public int isMultipleOutput() {
        Logger2.log("audio control service, isMultipleOutput");
        int isMultipleOutput = 0;
        IPmAudioService controlService = getAudioService();
        if (controlService != null) {
            try {
                isMultipleOutput = controlService.isMultipleOutput();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return isMultipleOutput;
    }

    public int pause() {
        Logger2.log("audio control service, pause");
        int result = -1;
        IPmAudioService controlService = getAudioService();
        if (controlService != null) {
            try {
                result = controlService.pause();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public int pausePlay() {
        Logger2.log("audio control service, pausePlay");
        int result = -1;
        IPmAudioService controlService = getAudioService();
        if (controlService != null) {
            try {
                result = controlService.pausePlay();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * True when any listed device reports isRC(), whether or not it is checked.
     */
    public boolean rcMicExist() {
        Logger2.log("audio control service, rcMicExist");
        boolean exist = false;
        List<InputDeviceInfo> inputDevices = getInputDevices();
        for (InputDeviceInfo inputDeviceInfo : inputDevices) {
            boolean isRc = inputDeviceInfo.isRC();
            if (isRc) {
                exist = true;
                break;
            }
        }
        Logger2.log("audio control service, rcMicExist:" + exist);
        return exist;
    }

    /**
     * Copies up to data.length unread mic bytes out of the mic ring and publishes the new count;
     * returns the number copied, or 0 when nothing is available, the mapping is missing or copying
     * fails.
     */
    public int readMicData(byte[] data) {
        synchronized (micLock) {
            // A null buffer throws PuremicPlayerException rather than returning an error code.
            if (data == null) {
                throw new PuremicPlayerException("readMicData中data不能为null");
            }
            int readLen = 0;
            if (serverWriteFile != null) {
                long seqA = readPosition(serverReadFile,micReadPos);
                long seqB = readPosition(serverWriteFile,micWritePos);
                // Counts only grow, so their difference is the unread amount; a zero or negative
                // difference returns 0 without touching either slot.
                readLen = Math.min(data.length, (int) (seqB - seqA));
                if (readLen <= 0) {
                    return 0;
                }
                try {
                    // The ring offset is the count modulo the ring size. Example with a ring of
                    // 4096: a count of 8000 starts at offset 3904.
                    int basicSeqA = (int) (seqA % bufferSize);
                    // A read crossing the ring end is split: reading 300 bytes from offset 3904
                    // takes 192 from the tail, then 108 from the start of the ring into data at
                    // offset 192.
                    if (basicSeqA + readLen > bufferSize) {
                        int left = bufferSize- basicSeqA;
                        serverWriteFile.readBytes(data, micBase + basicSeqA, 0, left);
                        serverWriteFile.readBytes(data, micBase, left, readLen - left);
                    } else {
                        serverWriteFile.readBytes(data, micBase + basicSeqA, 0, readLen);
                    }
                    // The read count is advanced only after the copy, so the service never sees
                    // space freed before the bytes were taken.
                    writePosition(micReadPos, seqA + readLen);
                } catch (Exception e) {
                    // On failure the slot is left unchanged, so the same bytes are offered again
                    // on the next read.
                    readLen = 0;
                    e.printStackTrace();
                }
            } else {
                Logger2.log("readMicData, FileServerWrite is null");
            }
            return readLen;
        }
    }

    /**
     * Mirror of readMicData for the mix ring and mix slots; it shares micLock, so a mix read and a
     * mic read never run at the same time.
     */
    public int readMixData(byte[] data) {
        synchronized (micLock) {
            if (data == null) {
                throw new PuremicPlayerException("readMixData中data不能为null");
            }
            int readLen = 0;
            if (serverWriteFile != null) {
                long seqA = readPosition(serverReadFile,mixReadPos);
                long seqB = readPosition(serverWriteFile,mixWritePos);
                readLen = Math.min(data.length, (int) (seqB - seqA));
                if (readLen <= 0) {
                    return 0;
                }
                try {
                    int basicSeqA = (int) (seqA % bufferSize);
                    if (basicSeqA + readLen > bufferSize) {
                        int left = bufferSize - basicSeqA;
                        serverWriteFile.readBytes(data, mixBase + basicSeqA, 0, left);
                        serverWriteFile.readBytes(data, mixBase, left, readLen - left);
                    } else {
                        serverWriteFile.readBytes(data, mixBase + basicSeqA, 0, readLen);
                    }
                    // Advanced only after a successful copy, as with the mic count.
                    writePosition(mixReadPos, seqA + readLen);
                } catch (Exception e) {
                    readLen = 0;
                    e.printStackTrace();
                }
            }
            return readLen;
        }
    }

    /**
     * Zeroes this side's mic and mix counts before asking the service to create the recorder, so
     * reading restarts from an empty ring.
     */
    public int recCreate(int sampleRate, int channelConfig, int bufSize) {
        Logger2.log("audio control service, recCreate, sampleRate=" + sampleRate + ", channel=" + channelConfig + ", bufSize=" + bufSize);
        writePosition(micReadPos, 0);
        writePosition(mixReadPos, 0);
        recordSeqA = 0;
        recordSeqB = 0;
        int result = -1;
        IPmAudioService controlService = getAudioService();
        if (controlService != null) {
            try {
                result = controlService.recCreate(sampleRate, channelConfig, bufSize);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Resets the same counts as recCreate before the remote destroy, whether or not the service
     * call succeeds.
     */
    public int recDestroy() {
        Logger2.log("audio control service, recDestroy");
        int result = -1;
        writePosition(micReadPos, 0);
        writePosition(mixReadPos, 0);
        recordSeqA = 0;
        recordSeqB = 0;
        IPmAudioService controlService = getAudioService();
        if (controlService != null) {
            try {
                result = controlService.recDestroy();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public int recGetMinBuf(int sampleRate, int channelConfig) {
        Logger2.log("audio control service, recGetMinBuf, sampleRate=" + sampleRate + ", channel=" + channelConfig);
        int bufSize = 0;
        IPmAudioService controlService = getAudioService();
        if (controlService != null) {
            try {
                bufSize = controlService.recGetMinBuf(sampleRate, channelConfig);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return bufSize;

    }

    public int resume() {
        Logger2.log("audio control service, resume");
        int result = -1;
        IPmAudioService controlService = getAudioService();
        if (controlService != null) {
            try {
                result = controlService.resume();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public int resumePlay() {
        Logger2.log("audio control service, resumPlay");
        int result = -1;
        IPmAudioService controlService = getAudioService();
        if (controlService != null) {
            try {
                result = controlService.resumePlay();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public int setOutput(int output) {
        Logger2.log("audio control service, setOutput, output=" + output);
        int result = -1;
        IPmAudioService controlService = getAudioService();
        if (controlService != null) {
            try {
                result = controlService.setOutput(output);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Maps true to the device name "RC" and false to "USB", and reports success only when the
     * service returns 0.
     */
    public boolean setRcMicAvailable(boolean set) {
        Logger2.log("audio control service, setRcMicAvailable, available=" + set);
        return setInputDevice(set ? "RC" : "USB") == 0;
    }

    public int setVolume(int type, int vol) {
        Logger2.log("audio control service, setVolume: type=" + type + ", vol=" + vol);
        int result = -1;
        IPmAudioService controlService = getAudioService();
        if (controlService != null) {
            try {
                result = controlService.setVolume(type, vol);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Zeroes this side's track count before the remote create, so writing restarts at the start of
     * the playback ring.
     */
    public int trackCreate(int sampleRate, int channelConfig, int bufSize) {
        Logger2.log("audio control service, trackCreate，" + " sampleRate=" + sampleRate + ", channel=" + channelConfig + ", bufSize=" + bufSize);
        writePosition(trackReadPos, 0);
        int result = -1;
        IPmAudioService controlService = getAudioService();
        if (controlService != null) {
            try {
                result = controlService.trackCreate(sampleRate, channelConfig, bufSize);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Resets the track count before the remote destroy, independent of its result.
     */
    public int trackDestroy() {
        Logger2.log("audio control service, trackDestroy");
        int result = -1;
        writePosition(trackReadPos, 0);
        IPmAudioService controlService = getAudioService();
        if (controlService != null) {
            try {
                result = controlService.trackDestroy();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Free space in the playback ring: ring size minus the bytes written here and not yet consumed
     * by the service.
     */
    public int trackGetAvail() {
        long seqA = readPosition(serverWriteFile, trackWritePos);
        long seqB = readPosition(serverReadFile, trackReadPos);
        // Example with a ring of 4096: the service's count at 1000 and this side's at 3000 leave
        // 4096 - 3000 + 1000 = 2096 bytes free.
        int result = (int) (bufferSize - seqB + seqA);
        return result;
    }

    /**
     * Adds the delay slot to the number of playback bytes written here but not yet consumed; the
     * two are summed as stored, with no unit conversion.
     */
    public int trackGetLatency() {
        long delay = readPosition(serverWriteFile,delayPos);
        long seqA = readPosition(serverWriteFile,trackWritePos);
        long seqB = readPosition(serverReadFile,trackReadPos);
        long latency = delay + seqB - seqA;
        return (int) latency;
    }

    public int trackGetMinBuf(int sampleRate, int channelConfig) {
        Logger2.log("audio control service, trackGetMinBuf， sampleRate=" + sampleRate + ", channel=" + channelConfig);
        int bufSize = 0;
        IPmAudioService controlService = getAudioService();
        if (controlService != null) {
            try {
                bufSize = controlService.trackGetMinBuf(sampleRate, channelConfig);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return bufSize;
    }

    /**
     * Appends size bytes from the start of bytes to the playback ring and publishes the new count.
     * Returns 0 on success, -1 when a mapping or the array is missing, -2 when free space is below
     * size, and -3 when copying throws.
     */
    public int write(byte[] bytes, int size) {
        if (this.serverWriteFile == null || this.serverReadFile == null || bytes == null) {
            Logger2.log("write fail -1");
            return -1;
        }
        long seqA = readPosition(this.serverWriteFile, this.trackWritePos);
        long seqB = readPosition(this.serverReadFile, this.trackReadPos);
        // Rejects the whole write instead of writing part of it: with a ring of 4096 and 3000
        // bytes pending, a write of 1200 fails because only 1096 are free.
        if (bufferSize - (seqB - seqA) < size) {
            Logger2.log("left buffer is small, wirte fail -2");
            return -2;
        }
        try {
            // The write offset is this side's count modulo the ring size.
            int basicSeqB = (int) (seqB % bufferSize);
            // A write crossing the ring end is split: from offset 4000 in a 4096 ring, 200 bytes
            // go as 96 at the tail and 104 at writeBase, taken from bytes at offset 96.
            if (basicSeqB + size > bufferSize) {
                serverReadFile.writeBytes(bytes, 0, this.writeBase + basicSeqB, bufferSize - basicSeqB);
                serverReadFile.writeBytes(bytes, bufferSize - basicSeqB, this.writeBase, size - (bufferSize - basicSeqB));
            } else {
                serverReadFile.writeBytes(bytes, 0, this.writeBase + basicSeqB, size);
            }
            // The count is published after both copies, so it never covers bytes that are not yet
            // in the ring.
            writePosition(trackReadPos, seqB + size);
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.log("write fail -3");
            // On failure the count is not advanced, so any bytes already copied stay outside the
            // published range.
            return -3;
        }
        return 0;
    }
}
