/*
 * Reads and writes karaoke mic and reverb gains through files under /sys/class/pmkaraoke, by
 * running cat and echo in an unprivileged shell. Each read parses the trimmed output as an
 * integer. It falls back to a default when the command fails, prints nothing, or prints a
 * non-number: 200 for the mic maximum, 100 for the reverb maximum and 0 for the current gains.
 */
package com.garlelin.puremic.aidl.client.util;

import android.text.TextUtils;

public class SysfsGainAccessor {

    public static int getMicGainMax() {
        // Example: output "200\r" trims to 200, while an empty reply or a non-zero exit code
        // returns the default 200.
        ShellCommand.CommandResult commandResult = ShellCommand.runCommand("cat /sys/class/pmkaraoke/usb_mic_gain_max", false, true);
        if (commandResult.exitCode == 0 && !TextUtils.isEmpty(commandResult.output)) {
            try {
                return Integer.parseInt(commandResult.output.trim());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 200;
        } else {
            return 200;
        }
    }

    /**
     * Writes the same value to the left and right channel files; getMicGain reads back only the
     * left file.
     */
    public static void setMicGain(int gain) {
        // Writes run without collecting output, so a failed write is not reported to the caller.
        ShellCommand.runCommand("echo " + gain + " > /sys/class/pmkaraoke/usb_mic_gain_l", false, false);
        ShellCommand.runCommand("echo " + gain + " > /sys/class/pmkaraoke/usb_mic_gain_r", false, false);
    }

    public static int getReverbGainMax() {
        ShellCommand.CommandResult commandResult = ShellCommand.runCommand("cat /sys/class/pmkaraoke/reverb_gain_max", false, true);
        if (commandResult.exitCode == 0 && !TextUtils.isEmpty(commandResult.output)) {
            try {
                return Integer.parseInt(commandResult.output.trim());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 100;
        } else {
            return 100;
        }
    }

    public static void setReverbOutGain(int gain) {
        ShellCommand.runCommand("echo " + gain + " > /sys/class/pmkaraoke/reverb_out_gain", false, false);
    }

    public static int getMicGain() {
        ShellCommand.CommandResult commandResult = ShellCommand.runCommand("cat /sys/class/pmkaraoke/usb_mic_gain_l", false, true);
        if (commandResult.exitCode == 0 && !TextUtils.isEmpty(commandResult.output)) {
            try {
                return Integer.parseInt(commandResult.output.trim());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        } else {
            return 0;
        }
    }

    public static int getReverbOutGain() {
        ShellCommand.CommandResult commandResult = ShellCommand.runCommand("cat /sys/class/pmkaraoke/reverb_out_gain", false, true);
        if (commandResult.exitCode == 0 && !TextUtils.isEmpty(commandResult.output)) {
            try {
                return Integer.parseInt(commandResult.output.trim());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        } else {
            return 0;
        }
    }
}
