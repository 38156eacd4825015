package com.meldevan.evrest.di.module;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A table of the local database, keyed by the user id.
 */
@Entity(tableName = "UserModel")
public class UserModel {

    @PrimaryKey
    private int user_id;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
