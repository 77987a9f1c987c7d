// Stands in for XXPermissions' OnPermission (com.hjq.permissions, versions 8.2 to 9.2): the outcome of a request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {
    // isAll: every permission asked for was granted.
    void hasPermission(List<String> granted, boolean isAll);

    // quick: Android will not ask again (denied for good), only the settings screen can grant them.
    void noPermission(List<String> denied, boolean quick);
}
