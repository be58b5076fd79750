package com.renrira.ssms.user.staff.permissions;

public class MediaGalleryPermission {
}
