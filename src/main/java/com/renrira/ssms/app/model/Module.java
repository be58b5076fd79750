package com.renrira.ssms.app.model;

/**
 * The three kinds of account. A user's role names its module ("Student", "Staff", "Guest").
 */
public enum Module {
    STUDENT("Student"),
    STAFF("Staff"),
    GUEST("Guest");

    private final String name;

    Module(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Matches the role to a module name or constant name, ignoring case. Unknown or null roles
     * give null.
     */
    public static Module from(String role) {
        if (role == null) return null;
        String value = role.trim();
        for (Module module : values()) {
            if (module.name.equalsIgnoreCase(value) || module.name().equalsIgnoreCase(value)) {
                return module;
            }
        }
        return null;
    }
}
