/*
 * Implements ModelDao on a RoomDatabase by turning each DAO call into SQL against the
 * CreateAccountParamModel table. Writes go through one insertion adapter and three shared
 * statements built in the constructor. Each write method binds its arguments by position, runs in
 * its own transaction and hands the statement back. getParams maps the first row of a pooled query
 * into a new CreateAccountParamModel. The objects in the fields are reused on every call, so the
 * SQL text in each createQuery and the bind order in each method must stay in step with each other
 * and with the table's columns.
 */
package app.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.meldevan.evrest.data.response.CreateAccountParamModel;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;

/**
 * Silences unchecked and deprecation warnings for the whole class; it has no effect at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ModelDao_Impl implements ModelDao {
  // Database that every statement here is created on and every transaction is opened on; it is set
  // once and never replaced.
  private final RoomDatabase __db;

  // Writes one whole entity per call with INSERT OR REPLACE, binding all 33 columns from the
  // entity's getters.
  private final EntityInsertionAdapter<CreateAccountParamModel> __insertionAdapterOfCreateAccountParamModel;

  // Holds the UPDATE for setVehicle; acquire hands out the cached compiled statement when it is
  // free, so each acquire must be matched by a release.
  private final SharedSQLiteStatement __preparedStmtOfSetVehicle;

  // Same pattern, for the nine notification columns.
  private final SharedSQLiteStatement __preparedStmtOfSetNotificationFlags;

  // Same pattern, for the DELETE used by reset.
  private final SharedSQLiteStatement __preparedStmtOfReset;

  // Only stores the database and builds the four statement holders; no SQL is compiled here,
  // because each holder asks its createQuery for the text when a statement is first needed.
  public ModelDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCreateAccountParamModel = new EntityInsertionAdapter<CreateAccountParamModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list and the 33 placeholders match by position with bind below: the column in
        // place N receives the value bound at index N. nullif(?, 0) turns a bound rowId of 0 into
        // NULL, so an entity whose rowId is 0 is written with NULL in that column, not 0, while a
        // rowId of 7 is written as 7. With OR REPLACE, a row that breaks a uniqueness constraint
        // is deleted and this row is written in its place instead of the insert failing.
        return "INSERT OR REPLACE INTO `CreateAccountParamModel` (`rowId`,`email`,`username`,`password`,`secret_question`,`secret_answer`,`first_name`,`last_name`,`address1`,`address2`,`city`,`state`,`country`,`postal_code`,`alias`,`year`,`make`,`model`,`user_datetime`,`user_timezone`,`state_id`,`country_id`,`terms_of_service`,`personal_information`,`charge_reservation_complete`,`is_ev_fully_charged`,`charge_reservation_starts_soon`,`is_time_to_plugin`,`charge_port_available`,`reservation_ends_soon`,`charge_time_ends_soon`,`next_in_waitlist`,`change_in_waitlist`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds every index from 1 to 33 on each call, null fields included, so no value from an
      // earlier entity stays bound on the reused statement.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final CreateAccountParamModel entity) {
        // rowId is an int, so it is bound with bindLong and never as NULL; only the nullif in the
        // SQL can turn it into NULL.
        statement.bindLong(1, entity.getRowId());
        // Each String field follows the same rule: a null getter result binds SQL NULL, because
        // bindString does not accept null, and any other value binds its text.
        if (entity.getEmail() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getEmail());
        }
        if (entity.getUsername() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUsername());
        }
        if (entity.getPassword() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPassword());
        }
        // Index 5 is secret_question; as an int it can't be null, so insert never writes NULL into
        // this column.
        statement.bindLong(5, entity.getSecret_question());
        if (entity.getSecret_answer() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSecret_answer());
        }
        if (entity.getFirst_name() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getFirst_name());
        }
        if (entity.getLast_name() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLast_name());
        }
        if (entity.getAddress1() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getAddress1());
        }
        if (entity.getAddress2() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAddress2());
        }
        if (entity.getCity() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCity());
        }
        if (entity.getState() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getState());
        }
        if (entity.getCountry() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getCountry());
        }
        if (entity.getPostal_code() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getPostal_code());
        }
        // Indexes 15 to 18 are the vehicle columns that setVehicle later overwrites by email;
        // insert writes whatever the entity holds there, null included.
        if (entity.getAlias() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getAlias());
        }
        if (entity.getYear() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getYear());
        }
        if (entity.getMake() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getMake());
        }
        if (entity.getModel() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getModel());
        }
        if (entity.getUser_datetime() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getUser_datetime());
        }
        if (entity.getUser_timezone() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getUser_timezone());
        }
        if (entity.getState_id() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getState_id());
        }
        if (entity.getCountry_id() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getCountry_id());
        }
        if (entity.getTerms_of_service() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getTerms_of_service());
        }
        if (entity.getPersonal_information() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getPersonal_information());
        }
        // Indexes 25 to 33 are the nine notification columns that setNotificationFlags later
        // overwrites; they are bound and stored as text, not as numbers or booleans.
        if (entity.getCharge_reservation_complete() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getCharge_reservation_complete());
        }
        if (entity.getIs_ev_fully_charged() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getIs_ev_fully_charged());
        }
        if (entity.getCharge_reservation_starts_soon() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getCharge_reservation_starts_soon());
        }
        if (entity.getIs_time_to_plugin() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getIs_time_to_plugin());
        }
        if (entity.getCharge_port_available() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getCharge_port_available());
        }
        if (entity.getReservation_ends_soon() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getReservation_ends_soon());
        }
        if (entity.getCharge_time_ends_soon() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getCharge_time_ends_soon());
        }
        if (entity.getNext_in_waitlist() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getNext_in_waitlist());
        }
        if (entity.getChange_in_waitlist() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getChange_in_waitlist());
        }
      }
    };
    // Five placeholders: the four vehicle values, then the email of the WHERE clause, in the same
    // order as the _argIndex steps in setVehicle.
    this.__preparedStmtOfSetVehicle = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE CreateAccountParamModel SET alias = ?, year = ?, make = ?, model = ? WHERE email = ?";
        return _query;
      }
    };
    // Ten placeholders: the first nine fill these columns in the order written, the tenth is the
    // email; moving a column here would store each flag in a different column.
    this.__preparedStmtOfSetNotificationFlags = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE CreateAccountParamModel SET charge_reservation_complete = ?, is_ev_fully_charged = ?, charge_reservation_starts_soon = ?, is_time_to_plugin = ?, charge_port_available = ?, reservation_ends_soon = ?, charge_time_ends_soon = ?, next_in_waitlist = ?, change_in_waitlist = ? WHERE email = ?";
        return _query;
      }
    };
    // No placeholders, so reset binds nothing; the DELETE has no WHERE clause and empties the
    // whole table.
    this.__preparedStmtOfReset = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM CreateAccountParamModel";
        return _query;
      }
    };
  }

  // assertNotSuspendingTransaction throws if this thread is inside a suspending transaction;
  // otherwise the single insert runs in its own transaction.
  @Override
  public void insert(final CreateAccountParamModel createAccountParamModel) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // rolls the insert back; on success endTransaction commits it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCreateAccountParamModel.insert(createAccountParamModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Binds the five values by position and runs the UPDATE; each row whose email equals the given
  // one gets all four vehicle columns replaced, and a null value clears its column to NULL. The
  // count of changed rows from executeUpdateDelete is dropped, so an email that matches no row, or
  // a null email (email = NULL is never true in SQL), changes nothing and reports nothing.
  @Override
  public void setVehicle(final String alias, final String year, final String make, final String model, final String email) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before the try; the outer finally releases the statement whether or not the
    // update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetVehicle.acquire();
    // _argIndex walks from 1 to 5 in the same order as the placeholders in the SQL text.
    int _argIndex = 1;
    if (alias == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, alias);
    }
    _argIndex = 2;
    if (year == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, year);
    }
    _argIndex = 3;
    if (make == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, make);
    }
    _argIndex = 4;
    if (model == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, model);
    }
    _argIndex = 5;
    if (email == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, email);
    }
    try {
      // Begun inside the outer try so that a failure in beginTransaction still reaches release.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetVehicle.release(_stmt);
    }
  }

  // Same steps as setVehicle with ten positions: flag1 to flag9 fill the nine notification columns
  // in the order written in the SQL, and the email comes last. Call sites must pass the flags in
  // exactly that order; for example flag4 lands in is_time_to_plugin and flag9 in
  // change_in_waitlist. The flags are Strings, so any text is stored as given, and null stores
  // NULL.
  @Override
  public void setNotificationFlags(final String flag1, final String flag2, final String flag3, final String flag4, final String flag5, final String flag6, final String flag7, final String flag8, final String flag9, final String email) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetNotificationFlags.acquire();
    int _argIndex = 1;
    if (flag1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, flag1);
    }
    _argIndex = 2;
    if (flag2 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, flag2);
    }
    _argIndex = 3;
    if (flag3 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, flag3);
    }
    _argIndex = 4;
    if (flag4 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, flag4);
    }
    _argIndex = 5;
    if (flag5 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, flag5);
    }
    _argIndex = 6;
    if (flag6 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, flag6);
    }
    _argIndex = 7;
    if (flag7 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, flag7);
    }
    _argIndex = 8;
    if (flag8 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, flag8);
    }
    _argIndex = 9;
    if (flag9 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, flag9);
    }
    // Index 10 is the email of the WHERE clause; as in setVehicle, a null or unmatched email
    // updates no row.
    _argIndex = 10;
    if (email == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, email);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetNotificationFlags.release(_stmt);
    }
  }

  // Runs a query with no WHERE and no ORDER BY and maps only the first row the cursor returns; if
  // the table holds several rows, SQLite picks which one comes first and the rest are ignored. An
  // empty table gives null.
  @Override
  public CreateAccountParamModel getParams() {
    final String _sql = "SELECT * FROM CreateAccountParamModel";
    // Takes a pooled query object with zero bind arguments; release in the finally below returns
    // it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for no copy of the cursor and null passes no cancellation signal, so the query
    // runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the cursor moves;
      // getColumnIndexOrThrow throws if any of the 33 columns is missing, so a renamed or dropped
      // column fails the whole read rather than filling a field from the wrong column.
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfSecretQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "secret_question");
      final int _cursorIndexOfSecretAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "secret_answer");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postal_code");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfMake = CursorUtil.getColumnIndexOrThrow(_cursor, "make");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfUserDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "user_datetime");
      final int _cursorIndexOfUserTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "user_timezone");
      final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "state_id");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
      final int _cursorIndexOfTermsOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "terms_of_service");
      final int _cursorIndexOfPersonalInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "personal_information");
      final int _cursorIndexOfChargeReservationComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "charge_reservation_complete");
      final int _cursorIndexOfIsEvFullyCharged = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ev_fully_charged");
      final int _cursorIndexOfChargeReservationStartsSoon = CursorUtil.getColumnIndexOrThrow(_cursor, "charge_reservation_starts_soon");
      final int _cursorIndexOfIsTimeToPlugin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_time_to_plugin");
      final int _cursorIndexOfChargePortAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "charge_port_available");
      final int _cursorIndexOfReservationEndsSoon = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_ends_soon");
      final int _cursorIndexOfChargeTimeEndsSoon = CursorUtil.getColumnIndexOrThrow(_cursor, "charge_time_ends_soon");
      final int _cursorIndexOfNextInWaitlist = CursorUtil.getColumnIndexOrThrow(_cursor, "next_in_waitlist");
      final int _cursorIndexOfChangeInWaitlist = CursorUtil.getColumnIndexOrThrow(_cursor, "change_in_waitlist");
      final CreateAccountParamModel _result;
      // moveToFirst is false only for an empty result, which leaves _result null.
      if (_cursor.moveToFirst()) {
        _result = new CreateAccountParamModel();
        final int _tmpRowId;
        // Int columns are copied without a null check, because the int setters can't hold null.
        _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
        _result.setRowId(_tmpRowId);
        final String _tmpEmail;
        // Each text column is checked with isNull first, so a NULL in the row becomes a null
        // field.
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        _result.setUsername(_tmpUsername);
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        _result.setPassword(_tmpPassword);
        final int _tmpSecretQuestion;
        _tmpSecretQuestion = _cursor.getInt(_cursorIndexOfSecretQuestion);
        _result.setSecret_question(_tmpSecretQuestion);
        final String _tmpSecretAnswer;
        if (_cursor.isNull(_cursorIndexOfSecretAnswer)) {
          _tmpSecretAnswer = null;
        } else {
          _tmpSecretAnswer = _cursor.getString(_cursorIndexOfSecretAnswer);
        }
        _result.setSecret_answer(_tmpSecretAnswer);
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        _result.setFirst_name(_tmpFirstName);
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        _result.setLast_name(_tmpLastName);
        final String _tmpAddress1;
        if (_cursor.isNull(_cursorIndexOfAddress1)) {
          _tmpAddress1 = null;
        } else {
          _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
        }
        _result.setAddress1(_tmpAddress1);
        final String _tmpAddress2;
        if (_cursor.isNull(_cursorIndexOfAddress2)) {
          _tmpAddress2 = null;
        } else {
          _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        }
        _result.setAddress2(_tmpAddress2);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _result.setCity(_tmpCity);
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        _result.setState(_tmpState);
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        _result.setCountry(_tmpCountry);
        final String _tmpPostalCode;
        if (_cursor.isNull(_cursorIndexOfPostalCode)) {
          _tmpPostalCode = null;
        } else {
          _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
        }
        _result.setPostal_code(_tmpPostalCode);
        final String _tmpAlias;
        if (_cursor.isNull(_cursorIndexOfAlias)) {
          _tmpAlias = null;
        } else {
          _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        }
        // Alias, year, make and model read here are whatever insert or the last matching
        // setVehicle stored in this row.
        _result.setAlias(_tmpAlias);
        final String _tmpYear;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getString(_cursorIndexOfYear);
        }
        _result.setYear(_tmpYear);
        final String _tmpMake;
        if (_cursor.isNull(_cursorIndexOfMake)) {
          _tmpMake = null;
        } else {
          _tmpMake = _cursor.getString(_cursorIndexOfMake);
        }
        _result.setMake(_tmpMake);
        final String _tmpModel;
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _tmpModel = null;
        } else {
          _tmpModel = _cursor.getString(_cursorIndexOfModel);
        }
        _result.setModel(_tmpModel);
        final String _tmpUserDatetime;
        if (_cursor.isNull(_cursorIndexOfUserDatetime)) {
          _tmpUserDatetime = null;
        } else {
          _tmpUserDatetime = _cursor.getString(_cursorIndexOfUserDatetime);
        }
        _result.setUser_datetime(_tmpUserDatetime);
        final String _tmpUserTimezone;
        if (_cursor.isNull(_cursorIndexOfUserTimezone)) {
          _tmpUserTimezone = null;
        } else {
          _tmpUserTimezone = _cursor.getString(_cursorIndexOfUserTimezone);
        }
        _result.setUser_timezone(_tmpUserTimezone);
        final String _tmpStateId;
        if (_cursor.isNull(_cursorIndexOfStateId)) {
          _tmpStateId = null;
        } else {
          _tmpStateId = _cursor.getString(_cursorIndexOfStateId);
        }
        _result.setState_id(_tmpStateId);
        final String _tmpCountryId;
        if (_cursor.isNull(_cursorIndexOfCountryId)) {
          _tmpCountryId = null;
        } else {
          _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
        }
        _result.setCountry_id(_tmpCountryId);
        final String _tmpTermsOfService;
        if (_cursor.isNull(_cursorIndexOfTermsOfService)) {
          _tmpTermsOfService = null;
        } else {
          _tmpTermsOfService = _cursor.getString(_cursorIndexOfTermsOfService);
        }
        _result.setTerms_of_service(_tmpTermsOfService);
        final String _tmpPersonalInformation;
        if (_cursor.isNull(_cursorIndexOfPersonalInformation)) {
          _tmpPersonalInformation = null;
        } else {
          _tmpPersonalInformation = _cursor.getString(_cursorIndexOfPersonalInformation);
        }
        _result.setPersonal_information(_tmpPersonalInformation);
        final String _tmpChargeReservationComplete;
        if (_cursor.isNull(_cursorIndexOfChargeReservationComplete)) {
          _tmpChargeReservationComplete = null;
        } else {
          _tmpChargeReservationComplete = _cursor.getString(_cursorIndexOfChargeReservationComplete);
        }
        // The nine flags come back as the same strings insert or setNotificationFlags wrote;
        // nothing converts them to booleans here.
        _result.setCharge_reservation_complete(_tmpChargeReservationComplete);
        final String _tmpIsEvFullyCharged;
        if (_cursor.isNull(_cursorIndexOfIsEvFullyCharged)) {
          _tmpIsEvFullyCharged = null;
        } else {
          _tmpIsEvFullyCharged = _cursor.getString(_cursorIndexOfIsEvFullyCharged);
        }
        _result.setIs_ev_fully_charged(_tmpIsEvFullyCharged);
        final String _tmpChargeReservationStartsSoon;
        if (_cursor.isNull(_cursorIndexOfChargeReservationStartsSoon)) {
          _tmpChargeReservationStartsSoon = null;
        } else {
          _tmpChargeReservationStartsSoon = _cursor.getString(_cursorIndexOfChargeReservationStartsSoon);
        }
        _result.setCharge_reservation_starts_soon(_tmpChargeReservationStartsSoon);
        final String _tmpIsTimeToPlugin;
        if (_cursor.isNull(_cursorIndexOfIsTimeToPlugin)) {
          _tmpIsTimeToPlugin = null;
        } else {
          _tmpIsTimeToPlugin = _cursor.getString(_cursorIndexOfIsTimeToPlugin);
        }
        _result.setIs_time_to_plugin(_tmpIsTimeToPlugin);
        final String _tmpChargePortAvailable;
        if (_cursor.isNull(_cursorIndexOfChargePortAvailable)) {
          _tmpChargePortAvailable = null;
        } else {
          _tmpChargePortAvailable = _cursor.getString(_cursorIndexOfChargePortAvailable);
        }
        _result.setCharge_port_available(_tmpChargePortAvailable);
        final String _tmpReservationEndsSoon;
        if (_cursor.isNull(_cursorIndexOfReservationEndsSoon)) {
          _tmpReservationEndsSoon = null;
        } else {
          _tmpReservationEndsSoon = _cursor.getString(_cursorIndexOfReservationEndsSoon);
        }
        _result.setReservation_ends_soon(_tmpReservationEndsSoon);
        final String _tmpChargeTimeEndsSoon;
        if (_cursor.isNull(_cursorIndexOfChargeTimeEndsSoon)) {
          _tmpChargeTimeEndsSoon = null;
        } else {
          _tmpChargeTimeEndsSoon = _cursor.getString(_cursorIndexOfChargeTimeEndsSoon);
        }
        _result.setCharge_time_ends_soon(_tmpChargeTimeEndsSoon);
        final String _tmpNextInWaitlist;
        if (_cursor.isNull(_cursorIndexOfNextInWaitlist)) {
          _tmpNextInWaitlist = null;
        } else {
          _tmpNextInWaitlist = _cursor.getString(_cursorIndexOfNextInWaitlist);
        }
        _result.setNext_in_waitlist(_tmpNextInWaitlist);
        final String _tmpChangeInWaitlist;
        if (_cursor.isNull(_cursorIndexOfChangeInWaitlist)) {
          _tmpChangeInWaitlist = null;
        } else {
          _tmpChangeInWaitlist = _cursor.getString(_cursorIndexOfChangeInWaitlist);
        }
        _result.setChange_in_waitlist(_tmpChangeInWaitlist);
      } else {
        _result = null;
      }
      // Returned from inside the try, so the finally still closes the cursor and releases the
      // query, also when a column lookup above throws.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes every row of the table, not only one email's, with the same acquire, transaction and
  // release steps as setVehicle. On an empty table it changes nothing and does not fail.
  @Override
  public void reset() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfReset.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfReset.release(_stmt);
    }
  }

  // Lists the type converters this DAO needs; there are none, because every column maps straight
  // to a String or an int.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
