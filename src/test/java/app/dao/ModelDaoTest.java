package app.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.room.Room;

import com.meldevan.evrest.data.database.LocalDatabase;
import com.meldevan.evrest.data.response.CreateAccountParamModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The sign-up draft kept by the DAO of the app's Room database. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModelDaoTest {

    @Test
    public void draftRowTakesVehicleAndFlagsByEmailAndResetEmptiesIt() {
        LocalDatabase database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), LocalDatabase.class)
                .allowMainThreadQueries().build();
        ModelDao dao = database.getDao();

        CreateAccountParamModel draft = new CreateAccountParamModel();
        draft.setEmail("driver@mail.example");
        draft.setUsername("driver");
        draft.setSecret_question(3);
        dao.insert(draft);
        dao.setVehicle("My car", "2021", "Make", "Model", "driver@mail.example");
        dao.setNotificationFlags("1", "0", "1", "0", "1", "0", "1", "0", "1", "driver@mail.example");

        CreateAccountParamModel params = dao.getParams();
        assertEquals("driver", params.getUsername());
        assertEquals(3, params.getSecret_question());
        assertEquals("My car", params.getAlias());
        assertEquals("Model", params.getModel());
        assertEquals("1", params.getCharge_reservation_complete());
        assertEquals("0", params.getIs_ev_fully_charged());
        assertEquals("0", params.getNext_in_waitlist());
        assertEquals("1", params.getChange_in_waitlist());

        dao.reset();
        assertNull(dao.getParams());
        database.close();
    }
}
