/*
 * Attaches another process's shared-memory descriptor to a MemoryFile. A placeholder MemoryFile of
 * the same length is created, and a SharedMemory is rebuilt from the descriptor via a Parcel.
 * Reflection then swaps that SharedMemory and its new mapping into the MemoryFile's private
 * fields.
 */
package com.garlelin.puremic.aidl.client.util.memory;

import android.os.MemoryFile;
import android.os.ParcelFileDescriptor;
import android.os.SharedMemory;
import android.system.ErrnoException;

import com.garlelin.puremic.aidl.client.util.Logger2;

import java.io.IOException;
import java.lang.reflect.Field;

/**
 * Maps a shared-memory descriptor from the PureMic service as a MemoryFile. MemoryFile has no
 * public constructor over a descriptor, so its SharedMemory is replaced by one built on the fd.
 */
public final class MemoryFiles {
    private MemoryFiles() {
    }

    /**
     * @param mode 1 read, 2 write, 3 read and write
     * @return null when the descriptor cannot be mapped
     */
    public static MemoryFile open(ParcelFileDescriptor pfd, int length, int mode) {
        MemoryFile file = null;
        try {
            file = new MemoryFile(null, length);
            android.os.Parcel parcel = android.os.Parcel.obtain();
            parcel.writeFileDescriptor(pfd.getFileDescriptor());
            parcel.setDataPosition(0);
            // The Parcel holds nothing but the descriptor, which is the form SharedMemory's
            // CREATOR reads.
            SharedMemory shared = SharedMemory.CREATOR.createFromParcel(parcel);
            parcel.recycle();
            Field sharedField = MemoryFile.class.getDeclaredField("mSharedMemory");
            sharedField.setAccessible(true);
            ((SharedMemory) sharedField.get(file)).close();
            sharedField.set(file, shared);
            Field mapping = MemoryFile.class.getDeclaredField("mMapping");
            mapping.setAccessible(true);
            // Only bit 2 is tested: modes 2 and 3 map read-write, and mode 1 maps read-only.
            mapping.set(file, (mode & 2) != 0 ? shared.mapReadWrite() : shared.mapReadOnly());
            return file;
        } catch (IOException | ReflectiveOperationException | ErrnoException | RuntimeException e) {
            Logger2.log("MemoryFiles, cannot map shared memory: " + e);
            if (file != null) file.close();
            return null;
        }
    }
}
