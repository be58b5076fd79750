package com.renrira.ssms.onlinelecture.model;

/**
 * Where a lecture stands in time, by the id the server sends: 1 past, 2 ongoing, 3 waiting to go
 * live, 4 upcoming.
 */
public enum LectureType {
    PAST(1), ONGOING(2), WAITING(3), UPCOMING(4);

    private final int id;

    LectureType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /** Null for an unknown id. */
    public static LectureType valueOf(int id) {
        for (LectureType type : values()) {
            if (type.id == id) return type;
        }
        return null;
    }
}
