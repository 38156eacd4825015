/*
 * Declares the Room database and its single accessor for ModelDao.
 */
package com.meldevan.evrest.data.database;

import app.dao.ModelDao;

import androidx.room.RoomDatabase;

public abstract class LocalDatabase extends RoomDatabase {

    public abstract ModelDao getDao();
}
