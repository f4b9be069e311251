package com.zenlemex.manager.model;

import java.io.Serializable;

/**
 * One sub user from ParseContent.parseUserList. Serializable because it is passed to
 * EditSubUserActivity as the "user_info" extra. userId is the sub user's id, adminId its owner's.
 */
public class User implements Serializable {

    public String adminId;
    public String userId;
    public String email;
    public String userName;
    public String userType;

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
