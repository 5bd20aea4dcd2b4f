/*
 * Checks that createDatabase leaves an existing copy alone: a favourite set through one helper
 * still reads as 1 through a new helper after a second createDatabase, while the neighbouring row
 * reads 0.
 */
package status.status.wholesale.newhindishayariandstatus;

import static org.junit.Assert.assertEquals;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.database.DatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
    @Test
    public void theBundledDatabaseIsCopiedOnceSoFavouritesLast() throws IOException {
        DatabaseHelper first = new DatabaseHelper(RuntimeEnvironment.getApplication());
        first.createDatabase();
        // There is no openDatabase call first, because addFavourite opens the handle itself.
        first.addFavourite("status_heendi", 2, 3);
        first.close();

        DatabaseHelper again = new DatabaseHelper(RuntimeEnvironment.getApplication());
        again.createDatabase();
        assertEquals(1, again.isFavourite("status_heendi", 2, 3));
        assertEquals(0, again.isFavourite("status_heendi", 2, 2));
        again.close();
    }
}
