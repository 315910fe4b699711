/*
 * Plain mutable state filled through setters; only the checked flag is read back directly, and the
 * id is read only through isRC.
 */
package com.garlelin.puremic.aidl.client.entity;

/**
 * One mic input the PureMic service offers; the remote-control mic has the id "RC".
 */
public class InputDeviceInfo {
    private String id;
    private String name;
    private boolean checked;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Comparing from the literal side means a null id gives false instead of throwing.
     */
    public boolean isRC() {
        return "RC".equals(id);
    }
}
