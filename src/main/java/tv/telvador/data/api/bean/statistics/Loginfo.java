/*
 * Write-only log record with no getters: app version, model, time, an int exception type and
 * exception text are each set separately. time is a string, so its format is whatever the caller
 * supplies.
 */
package tv.telvador.data.api.bean.statistics;

public class Loginfo {
    private String appVersion;
    private String model;
    private String time;
    private int exceptionType;
    private String exceptionInfo;

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setExceptionType(int exceptionType) {
        this.exceptionType = exceptionType;
    }

    public void setExceptionInfo(String exceptionInfo) {
        this.exceptionInfo = exceptionInfo;
    }
}
