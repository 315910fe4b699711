/*
 * Queues blocks of voice and accompaniment samples and writes the voice as 16-bit little-endian
 * bytes, after a WAV header, to a file on external storage. The constructor deletes any old file
 * and writes a 44-byte header with a zero data size. putData copies each block into a pooled
 * rawData entry and enqueues it. run writes queued blocks while the recording flag is set, then
 * stop flushes the rest. setRecording(true) must come before run starts, or the loop ends at once,
 * and closeRandomAccPcmWriter patches the sizes and closes the file afterward.
 */
package cn.qualevia.record;

import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class PcmWriter implements Runnable {

    /**
     * isUsed is true from putData until writeDateToFile has written the block, and putData reuses
     * only entries where it is false.
     */
    class rawData {
        /**
         * 原始数据
         */
        short[] bgMusic;
        short[] pcm;
        /**
         * 数据的大小
         */
        int size;
        //是否被占用中
        AtomicBoolean isUsed = new AtomicBoolean(false);
    }
    public RandomAccessFile randomAccessRecordWriter = null;
    private String recordFilePath = null;
    /**
     * Blocks waiting to be written: putData appends and run and stop remove from the front.
     */
    private List<rawData> list;
    private final Object mutex = new Object();// 锁对象
    private byte[] tempByteBuffer = null;
    private byte[] tempByteBuffer1=null;
    private byte[] tempByteBuffer2=null;
    private boolean isFileCreate = true;
    private rawData rawData;
    /**
     * Every entry ever created, kept so putData can reuse idle ones; only clearPreBuffer empties
     * it.
     */
    private List<rawData> dataProviderList;

    private int bufferSize = 0;
    private int frequency44K = 44100;
    /**
     * Volatile and also read and written under mutex, so the writer thread sees the producer's
     * change.
     */
    private volatile boolean isRecording;
    /// PayloadSize. In bytes.
    private int payloadSize;
    String sdcard = Environment.getExternalStorageDirectory().getAbsolutePath();


    public PcmWriter(int frequency44K,String sFilename) {
        // Raises the priority of the thread that calls the constructor, not of the thread that
        // later executes run.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
        try {
            this.frequency44K = frequency44K;
            int bitsPerSamplePerChannel = 16;
            int channels = 1;
            // At 44100 Hz, 16 bits and one channel this is 44100*16*1/8 = 88200 bytes per second.
            int byteRate = this.frequency44K * bitsPerSamplePerChannel * channels / 8;
            // The file gets a .pcm name but starts with a WAV header.
            this.recordFilePath = sdcard + String.format("/%s.pcm", sFilename);

            File file = new File(recordFilePath);
            if (file.exists()) {
                file.delete();
            }
            randomAccessRecordWriter = new RandomAccessFile(recordFilePath, "rw");
            WriteRandomWaveFileHeader(randomAccessRecordWriter, 0, 36, this.frequency44K, channels, byteRate);
            payloadSize = 0;
            isFileCreate = true;
        } catch (Exception e) {
            // Any failure leaves isFileCreate false, so run returns without writing anything.
            isFileCreate = false;
        }
        // Synchronized wrappers let single add, remove and size calls come from different threads.
        list = Collections.synchronizedList(new LinkedList<rawData>());
        dataProviderList=Collections.synchronizedList(new ArrayList<rawData>());
    }


    private void newCreateRawDate(short[] pcm, short[] bgMusic, int size) {
        rawData rawData = new rawData();
        rawData.pcm = new short[size];
        rawData.bgMusic = new short[size];
        rawData.size = size;
        rawData.isUsed.set(true);
        System.arraycopy(pcm,0,rawData.pcm,0,size);
        System.arraycopy(bgMusic,0,rawData.bgMusic,0,size);
        list.add(rawData);
        dataProviderList.add(rawData);
    }

    public void putData(short[] pcm, short[] bgMusic, int size) {
        if(dataProviderList.size() > 0){
            for (rawData data : dataProviderList) {
                // Takes the first idle entry of exactly the same size: after blocks of 1024, a
                // block of 512 creates a new entry.
                if(!data.isUsed.get() && size == data.size){//如果不在使用且大小相同 可以重用情况下
                    System.arraycopy(pcm,0,data.pcm,0,size);
                    System.arraycopy(bgMusic,0,data.bgMusic,0,size);
                    data.isUsed.set(true);
                    list.add(data);
                    return;
                }
            }
            //完全找不到情况下
            newCreateRawDate(pcm, bgMusic, size);
        }else{//为空时候随便来一个
            newCreateRawDate(pcm, bgMusic, size);
        }

    }

    /**
     * Discards queued blocks unwritten along with the pool.
     */
    public void clearPreBuffer() {

        dataProviderList.clear();
        list.clear();
    }

    /**
     * Replaces the byte count that closeRandomAccPcmWriter writes into the header.
     */
    public void setPlaySize(int size) {
        payloadSize = size;
    }

    public void closeRandomAccPcmWriter() {
        try {
            // Offsets 4 and 40 hold the RIFF and data sizes, and reverseBytes makes writeInt's
            // big-endian output little-endian; a payload of 88200 writes 88236 at offset 4.
            randomAccessRecordWriter.seek(4);//更新WAV文件头信息
            randomAccessRecordWriter.writeInt(Integer.reverseBytes(36 + payloadSize));
            randomAccessRecordWriter.seek(40);
            randomAccessRecordWriter.writeInt(Integer.reverseBytes(payloadSize));
            randomAccessRecordWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void seekPreAcc(int count) {
        try {
            // Offset 44 skips the header, so count is a byte position within the sample data;
            // payloadSize is not changed here.
            randomAccessRecordWriter.seek(44 + count);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    private void writeDateToFile() {
        try {
            // Sized from the first block written, so a later block may be at most twice that size,
            // since size*2 bytes are filled.
            if(tempByteBuffer == null){
                tempByteBuffer = new byte[rawData.size*4];
                tempByteBuffer1=new byte[rawData.size*4];
                tempByteBuffer2=new byte[rawData.size*4];
            }
            for (int i = 0; i < rawData.size; i++) {
                tempByteBuffer[i * 2] = (byte) (rawData.pcm[i] & 0xff);
                tempByteBuffer[i * 2 + 1] = (byte) (rawData.pcm[i] >> 8);

                tempByteBuffer1[i * 2] = (byte) (rawData.bgMusic[i] & 0xff);
                tempByteBuffer1[i * 2 + 1] = (byte) (rawData.bgMusic[i]>> 8);


                tempByteBuffer2[i * 2] = (byte) (rawData.pcm[i]& 0xff);
                tempByteBuffer2[i * 2 + 1] = (byte) (rawData.pcm[i]>> 8);

            }
            // Only the voice bytes go to the file, at size*2 bytes per block.
            randomAccessRecordWriter.write(tempByteBuffer, 0, rawData.size * 2);
            payloadSize = payloadSize + rawData.size * 2;
            // Returns the entry to the pool; after an IOException it stays marked used and is
            // never reused.
            rawData.isUsed.set(false);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void run() {
        if (!isFileCreate) {
            return;
        }
        // Polls the queue and sleeps 200 ms whenever it is empty.
        while (this.isRecording()) {
            if (list.size() > 0) {
                rawData = list.remove(0);
                this.writeDateToFile();
            } else {
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        // Runs once the flag is cleared, writing blocks queued after the last poll.
        this.stop();
        System.gc();
    }

    public void stop() {
        try {
            while (list.size() > 0) {
                rawData = list.remove(0);
                this.writeDateToFile();
            }
            // Cleared so the next write sizes the buffers again.
            tempByteBuffer = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 当尚未结束录制的时候，重新写入文件头部的描述性字节信息中的部分数据
     *
     * @param file 目标wav文件
     * @param dataSize 音频裸数据的大小
     * @param dataLength RIFF块的大小
     * @param sampleRate 采样率（录制和回放都必须一致）
     * @param channels 声道数（1单声道，2立体声）
     * @param byteRate 每秒字节率
     */
    private void WriteRandomWaveFileHeader(RandomAccessFile file, long dataSize, long dataLength,
                                           long sampleRate, int channels, long byteRate) throws IOException {
        // Builds the 44-byte header with every multi-byte field little-endian; for example, 44100
        // is stored as 0x44, 0xAC, 0, 0.
        byte[] header =
                {
                        'R', 'I', 'F', 'F', /// <value>{'R', 'I', 'F', 'F'}</value>
                        (byte) (dataLength & 0xff),
                        (byte) ((dataLength >> 8) & 0xff),
                        (byte) ((dataLength >> 16) & 0xff),
                        (byte) ((dataLength >> 24) & 0xff), /// <value>4 + (8 + SubChunk1Size) + (8 + SubChunk2Size)</value>
                        'W', 'A', 'V', 'E',                 /// <value>{'W', 'A', 'V', 'E'}</value>
                        'f', 'm', 't', ' ',                 /// <value>{'f', 'm', 't', ' '}</value>
                        16, 0, 0, 0,                      /// <value>16 for PCM</value>
                        1, 0,                             /// <value>PCM = 1</value>
                        (byte) channels, 0,               ///<value>Mono = 1, Stereo = 2></value>
                        (byte) (sampleRate & 0xff),                /// <value>8000, 16000, 44100, 48000</value>
                        (byte) ((sampleRate >> 8) & 0xff),
                        (byte) ((sampleRate >> 16) & 0xff),
                        (byte) ((sampleRate >> 24) & 0xff),
                        (byte) (byteRate & 0xff),                 /// <value>== SampleRate * NumChannels * BitsPerSample/8</value>
                        (byte) ((byteRate >> 8) & 0xff),
                        (byte) ((byteRate >> 16) & 0xff),
                        (byte) ((byteRate >> 24) & 0xff),
                        4, 0,                         /// <value>== NumChannels * BitsPerSample/8</value>
                        16, 0,                        /// <value>8 bits = 8, 16 bits = 16</value>
                        'd', 'a', 't', 'a',                 /// <value>{'d', 'a', 't', 'a'}</value>
                        (byte) (dataSize & 0xff),               /// <value>== NumSamples * NumChannels * BitsPerSample/8</value>
                        (byte) ((dataSize >> 8) & 0xff),        /// <value>The number of byte for the audio data</value>
                        (byte) ((dataSize >> 16) & 0xff),
                        (byte) ((dataSize >> 24) & 0xff)

                };

        file.write(header, 0, header.length);
    }


    public void setRecording(boolean isRecording) {
        // Changes the flag under mutex and notifies one waiting thread, but only when recording
        // starts.
        synchronized (mutex) {
            this.isRecording = isRecording;
            if (this.isRecording) {
                mutex.notify();
            }
        }
    }

    public boolean isRecording() {
        synchronized (mutex) {
            return isRecording;
        }
    }

    public int getBufferSize() {
        return this.bufferSize;
    }

    public void setBufferSize(int bufferSize) {
        this.bufferSize = bufferSize;
    }
}
