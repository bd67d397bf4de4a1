package com.eltavia.ringcaptcha.widget.model;

/**
 * A country of the picker: ISO code, name, international dialing code and its place in the list
 * (lower priority first).
 */
public class Country {

    private final String code;
    private final String name;
    private final int dialingCode;
    private final int priority;

    public Country(String code, String name, int dialingCode, int priority) {
        this.code = code;
        this.name = name;
        this.dialingCode = dialingCode;
        this.priority = priority;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getDialingCode() {
        return dialingCode;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * Countries are the same when their codes are.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof Country && code != null && code.equalsIgnoreCase(((Country) other).code);
    }

    @Override
    public int hashCode() {
        return code == null ? 0 : code.toUpperCase().hashCode();
    }
}
