package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.meldevan.evrest.data.response.CreateAccountParamModel;

/**
 * The sign-up draft in the local database: the account screen inserts the row, the vehicle screen
 * and the notifications screen fill in their columns by email, and the last step reads the row,
 * sends it and deletes it.
 */
@Dao
public interface ModelDao {

    /** Stores the account details; a row with the same email is replaced. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CreateAccountParamModel createAccountParamModel);

    @Query("UPDATE CreateAccountParamModel SET alias = :alias, year = :year, make = :make, model = :model WHERE email = :email")
    void setVehicle(String alias, String year, String make, String model, String email);

    @Query("UPDATE CreateAccountParamModel SET charge_reservation_complete = :flag1, is_ev_fully_charged = :flag2, "
            + "charge_reservation_starts_soon = :flag3, is_time_to_plugin = :flag4, charge_port_available = :flag5, "
            + "reservation_ends_soon = :flag6, charge_time_ends_soon = :flag7, next_in_waitlist = :flag8, "
            + "change_in_waitlist = :flag9 WHERE email = :email")
    void setNotificationFlags(String flag1, String flag2, String flag3, String flag4, String flag5, String flag6,
                              String flag7, String flag8, String flag9, String email);

    /** The draft row, or null when there is none. */
    @Query("SELECT * FROM CreateAccountParamModel")
    CreateAccountParamModel getParams();

    @Query("DELETE FROM CreateAccountParamModel")
    void reset();
}
