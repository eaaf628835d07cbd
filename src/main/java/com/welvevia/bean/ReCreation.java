package com.welvevia.bean;

import java.io.Serializable;

/**
 * Where a re-created post comes from: the source post and its author (kept in the draft and sent
 * with the submit).
 */
public class ReCreation implements Serializable {

    private long bbsId;

    private int reUid;

    private String reCreationUserName = "";

    public long getBbsId() {
        return bbsId;
    }

    public void setBbsId(long bbsId) {
        this.bbsId = bbsId;
    }

    public int getReUid() {
        return reUid;
    }

    public void setReUid(int reUid) {
        this.reUid = reUid;
    }

    public String getReCreationUserName() {
        return reCreationUserName;
    }

    public void setReCreationUserName(String reCreationUserName) {
        this.reCreationUserName = reCreationUserName;
    }
}
