/*
 * Runs shell commands by starting sh, or su when runAsAdmin is set, writing each command and then
 * exit to the shell's standard input, and waiting for the shell to finish. Output is collected
 * only when requested, and only after the exit code is known. The process is destroyed afterwards
 * whenever it was started.
 */
package com.garlelin.puremic.aidl.client.util;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class ShellCommand {
    /**
     * An exit code of -1 means no commands were given or the shell could not be run or waited on;
     * output and errorOutput are null unless needResult was true.
     */
    public static class CommandResult {
        public int exitCode;
        public String output;
        public String errorOutput;

        public CommandResult(int exitCode, String result, String errorOutput) {
            this.exitCode = exitCode;
            this.output = result;
            this.errorOutput = errorOutput;
        }
    }

    public static CommandResult runCommand(String command, boolean runAsAdmin, boolean needResult) {
        return runCommands(new String[]{command}, runAsAdmin, needResult);
    }

    public static CommandResult runCommands(String[] commands, boolean runAsAdmin, boolean needResult) {
        // A null or empty array returns -1 without starting a shell.
        if(commands == null || commands.length == 0){
            return new CommandResult(-1, null, null);
        }

        Process process = null;
        DataOutputStream os = null;
        BufferedReader successReader = null;
        BufferedReader errorReader = null;
        int exitCode = -1;
        StringBuilder errorMsg = null;
        StringBuilder successMsg = null;

        try {
            process = Runtime.getRuntime().exec(runAsAdmin ? "su" : "sh");
            os = new DataOutputStream(process.getOutputStream());
            for (String command : commands) {
                // Null entries are skipped, so an array holding only nulls still starts the shell
                // and just sends exit.
                if (command != null) {
                    os.write(command.getBytes());
                    os.writeBytes("\n");
                    os.flush();
                }
            }
            os.writeBytes("exit\n");
            os.flush();

            // Blocks until the shell exits; the streams are read only afterwards, so output is
            // gathered after every command has finished.
            exitCode = process.waitFor();

            if(needResult) {
                successMsg = new StringBuilder();
                errorMsg = new StringBuilder();
                successReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                errorReader = new BufferedReader(new InputStreamReader(process.getErrorStream()));

                String s;
                while ((s = successReader.readLine()) != null) {
                    // Lines are joined with carriage returns, so non-empty text ends with \r;
                    // SysfsGainAccessor trims it before parsing.
                    successMsg.append(s).append("\r");
                }
                while ((s = errorReader.readLine()) != null) {
                    errorMsg.append(s).append("\r");
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (os != null) {
                    os.close();
                }

                if (successReader != null) {
                    successReader.close();
                }

                if (errorReader != null) {
                    errorReader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (process != null) {
                process.destroy();
            }
        }
        return new CommandResult(exitCode, successMsg == null ? null : successMsg.toString(), errorMsg == null ? null : errorMsg.toString());
    }
}
