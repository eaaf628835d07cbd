/*
 * A plain holder for one relation row: three fields set and read through getters and setters that
 * store and return the given values directly, with no checks.
 */
package com.welvevia.bean;

import com.rennonix.UU.model.proto.nano.UuRelationStar;
import com.rennonix.youyou.model.proto.nano.UuCommon;

/**
 * One relation of a user's relation page: the other user and the relation with that user.
 */
public class RelationItem {

    private UuCommon.UU_UserLiteInfo userLiteInfo;
    /**
     * Stored apart from userLiteInfo, so nothing here keeps the two in agreement; it reads 0 until
     * set, while the two object fields read null.
     */
    private int targetUid;
    private UuRelationStar.UU_RelationTypeInfo relationInfo;

    public UuCommon.UU_UserLiteInfo getUserLiteInfo() {
        return userLiteInfo;
    }

    public void setUserLiteInfo(UuCommon.UU_UserLiteInfo userLiteInfo) {
        this.userLiteInfo = userLiteInfo;
    }

    public int getTargetUid() {
        return targetUid;
    }

    public void setTargetUid(int targetUid) {
        this.targetUid = targetUid;
    }

    public UuRelationStar.UU_RelationTypeInfo getRelationInfo() {
        return relationInfo;
    }

    public void setRelationInfo(UuRelationStar.UU_RelationTypeInfo relationInfo) {
        this.relationInfo = relationInfo;
    }
}
