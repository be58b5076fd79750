package com.renrira.ssms.user.model;

public interface UserPermissions {
}
