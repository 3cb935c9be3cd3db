/*
 * Runs TypedCallbackDispatcher and TypedCallbackDispatcherAlt under Robolectric, where the integer
 * given to each constructor selects what the same method does, so every assertion builds a fresh
 * instance with the kind it needs. An in-memory SQLite database supplies real cursors for the
 * readers, and Android's JsonReader and Base64 drive the JSON tests. The other tests cover
 * validators, list checks, work-record mapping, report encoding and the target SDK text. The last
 * two check that AnimatedChange reports one start and one end across two dispatches, and that
 * ComponentRegistry holds plain collections or trackers depending on its constructor.
 */
package app.media.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.JsonReader;
import android.util.SparseArray;

import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;
import androidx.work.e_2;
import androidx.work.x_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import priority.Priorities;
import report.BinaryImageRecord;
import report.Report;
import report.ThreadRecord;
import taskexec.BackgroundExecutor;
import trackers.BatteryLevelTracker;
import trackers.CallbackNetworkTracker;
import trackers.ChargingStateTracker;
import trackers.StorageStateTracker;
import transport.DeliveryContext;
import workmodel.WorkRecord;

@RunWith(RobolectricTestRunner.class)
public class BridgeTest {
    /**
     * SQLiteDatabase.create(null) opens an in-memory database, and JUnit builds a new test
     * instance for each test method, so tables made in one test never exist in another.
     */
    private final SQLiteDatabase db = SQLiteDatabase.create(null);

    private Cursor query(String sql) {
        return db.rawQuery(sql, null);
    }

    @Test
    public void cursorReadersOnSqlite() {
        // Kind 12 reads one long from the first row, and an empty result gives 0, not null.
        assertEquals(42L, new TypedCallbackDispatcher(12).apply(query("SELECT 42")));
        assertEquals(0L, new TypedCallbackDispatcher(12).apply(query("SELECT 1 WHERE 0")));

        // These are the columns kind 13 reads into DeliveryContext: backend, priority and Base64
        // text extras.
        db.execSQL("CREATE TABLE contexts (_id INTEGER, backend TEXT, priority INTEGER, extras TEXT)");
        // Row 1 has NULL extras and row 2 carries the bytes 7 and 8 in Base64.DEFAULT form, so
        // both the null branch and the decoding branch run.
        db.execSQL("INSERT INTO contexts VALUES (1, 'cct', 2, NULL), (2, 'fl', 0, ?)", new Object[]{Base64.encodeToString(new byte[]{7, 8}, Base64.DEFAULT)});
        List<?> contexts = (List<?>) new TypedCallbackDispatcher(13).apply(query("SELECT * FROM contexts ORDER BY _id"));
        DeliveryContext first = (DeliveryContext) contexts.get(0);
        DeliveryContext second = (DeliveryContext) contexts.get(1);
        assertEquals("cct", first.backendName);
        assertEquals(Priorities.HIGHEST, first.priority);
        assertNull(first.extras);
        assertArrayEquals(new byte[]{7, 8}, second.extras);

        db.execSQL("CREATE TABLE blobs (_id INTEGER, data BLOB)");
        db.execSQL("INSERT INTO blobs VALUES (1, ?), (2, ?)", new Object[]{new byte[]{1, 2, 3}, new byte[]{4, 5, 6, 7, 8}});
        // Kind 0 joins the blob of every row in cursor order: 3 bytes then 5 bytes give the eight
        // bytes 1 to 8, and no rows give an empty array rather than null.
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5, 6, 7, 8}, (byte[]) new TypedCallbackDispatcher(0).apply(query("SELECT data FROM blobs ORDER BY _id")));
        assertArrayEquals(new byte[0], (byte[]) new TypedCallbackDispatcher(0).apply(query("SELECT data FROM blobs WHERE 0")));
        db.execSQL("INSERT INTO blobs VALUES (3, NULL)");
        // After the NULL blob row is added the read throws NullPointerException, so a null blob is
        // not skipped.
        assertThrows(NullPointerException.class, () -> new TypedCallbackDispatcher(0).apply(query("SELECT data FROM blobs")));

        Cursor rows = query("SELECT * FROM blobs");
        // Alt kind 8 answers whether the cursor has any row and leaves it at -1, before the first
        // row, so the caller can still iterate it from the start.
        assertEquals(true, new TypedCallbackDispatcherAlt(8).apply(rows));
        assertEquals(-1, rows.getPosition());
        assertEquals(false, new TypedCallbackDispatcherAlt(8).apply(query("SELECT 1 WHERE 0")));
    }

    @Test
    public void reportRecordsReadFromJson() throws Exception {
        // Kind 0 parses a ThreadRecord whose keys arrive in any order, with the unknown extra
        // object ignored.
        ThreadRecord thread = (ThreadRecord) new TypedCallbackDispatcher(0).readFromJson(new JsonReader(new StringReader(
                "{\"extra\":{\"a\":1},\"importance\":4,\"frames\":[{\"pc\":1}],\"name\":\"main\"}")));
        assertEquals("main", thread.name);
        assertEquals(4, thread.importance);
        assertEquals(1, thread.frames.size());
        IllegalStateException missing = assertThrows(IllegalStateException.class, () -> new TypedCallbackDispatcher(0)
                .readFromJson(new JsonReader(new StringReader("{\"name\":\"main\"}"))));
        // Each absent required property is named after the prefix, separated by single spaces, in
        // the order importance then frames.
        assertEquals("Missing required properties: importance frames", missing.getMessage());

        // The uuid travels as NO_WRAP Base64 of its UTF-8 text and must decode back to abc-1.
        String uuid = Base64.encodeToString("abc-1".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        BinaryImageRecord image = (BinaryImageRecord) new TypedCallbackDispatcherAlt(0).readFromJson(new JsonReader(new StringReader(
                "{\"baseAddress\":4096,\"size\":10,\"name\":\"libc\",\"uuid\":\"" + uuid + "\",\"arch\":\"arm\"}")));
        assertEquals(4096, image.baseAddress);
        assertEquals("libc", image.name);
        assertEquals("abc-1", image.uuid);
        Map<?, ?> entry = (Map<?, ?>) new TypedCallbackDispatcherAlt(10).readFromJson(new JsonReader(new StringReader("{\"key\":\"k\",\"value\":2}")));
        // A JSON integer value comes back boxed as a Long, so 2L is compared, not 2.
        assertEquals(2L, entry.get("value"));
    }

    @Test
    public void validatorsAndListChecksPerKind() {
        assertTrue(new TypedCallbackDispatcher(20).validate("anything"));
        // For kind 25, 0.5 passes and 0.0 fails, while kind 1 accepts 0 and rejects -1.
        assertTrue(new TypedCallbackDispatcher(25).validate(0.5));
        assertFalse(new TypedCallbackDispatcher(25).validate(0.0));
        assertTrue(new TypedCallbackDispatcher(1).validate(0L));
        assertFalse(new TypedCallbackDispatcher(1).validate(-1L));
        // Alt kind 18 rejects the empty string, and Alt kind 1 casts its input to a number, so a
        // String throws ClassCastException.
        assertFalse(new TypedCallbackDispatcherAlt(18).validate(""));
        assertTrue(new TypedCallbackDispatcherAlt(18).validate("x"));
        assertFalse(new TypedCallbackDispatcherAlt(1).validate(-1L));
        assertThrows(ClassCastException.class, () -> new TypedCallbackDispatcherAlt(1).validate("x"));

        // Kind 0 needs a non-empty list, Alt kind 17 accepts an empty one, and Alt kind 0 rejects
        // it.
        assertFalse(new TypedCallbackDispatcher(0).isValid(Collections.emptyList()));
        assertTrue(new TypedCallbackDispatcher(0).isValid(Collections.singletonList("e")));
        assertTrue(new TypedCallbackDispatcherAlt(17).isValid(Collections.emptyList()));
        assertFalse(new TypedCallbackDispatcherAlt(0).isValid(Collections.emptyList()));
    }

    @Test
    public void workRecordsMapToWorkInfo() {
        assertNull(new TypedCallbackDispatcherAlt(1).apply(null));
        // A random UUID string is used because each mapped entry's id is compared after parsing
        // with UUID.fromString.
        String id = UUID.randomUUID().toString();
        e_2 progress = new e_2(Collections.singletonMap("done", 3));
        // The first entry has an empty progress list and the second holds one element: the empty
        // case must give e_2.c, and the other case must give the element itself.
        List<WorkRecord.StatusEntry> entries = Arrays.asList(
                new WorkRecord.StatusEntry(id, "RUNNING", e_2.c, Arrays.asList("tag"), new ArrayList<>(), 1, 0),
                new WorkRecord.StatusEntry(id, "RUNNING", e_2.c, Arrays.asList("tag"), Arrays.asList(progress), 2, 1));
        List<?> infos = (List<?>) new TypedCallbackDispatcherAlt(1).apply(entries);
        assertEquals(UUID.fromString(id), ((x_2) infos.get(0)).id);
        assertSame(e_2.c, ((x_2) infos.get(0)).progress);
        assertSame(progress, ((x_2) infos.get(1)).progress);
        // runAttemptCount comes from the sixth StatusEntry argument, which is 2 in the second
        // entry.
        assertEquals(2, ((x_2) infos.get(1)).runAttemptCount);
    }

    @Test
    public void reportsAreEncodedAsUtf8Json() {
        byte[] bytes = (byte[]) new TypedCallbackDispatcherAlt(0).apply(new Report("r1", "café"));
        // The é checks that the JSON text is encoded as UTF-8 bytes, with identifier written
        // before text.
        assertEquals("{\"identifier\":\"r1\",\"text\":\"café\"}", new String(bytes, StandardCharsets.UTF_8));
    }

    @Test
    public void targetSdkVersionText() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(String.valueOf(app.getApplicationInfo().targetSdkVersion), new TypedCallbackDispatcherAlt(0).getTargetSdkVersion(app));
        // A context whose getApplicationInfo returns null must give an empty string instead of
        // throwing.
        assertEquals("", new TypedCallbackDispatcherAlt(0).getTargetSdkVersion(new ContextWrapper(app) {
            @Override
            public ApplicationInfo getApplicationInfo() {
                return null;
            }
        }));
    }

    @Test
    public void changesNotifyTheirStartAndEnd() {
        List<String> told = new ArrayList<>();
        AnimatedChange change = new AnimatedChange();
        change.getListeners().add(new AnimatedChange.ChangeListener() {
            @Override
            public void onChangeStart(AnimatedChange c) {
                told.add("start");
            }

            @Override
            public void onChangeEnd(AnimatedChange c) {
                told.add("end");
            }
        });
        // There is one dispatch with each dispatcher type, and the list proves start is reported
        // before end and each only once.
        change.dispatch(new TypedCallbackDispatcher(0));
        change.dispatch(new TypedCallbackDispatcherAlt(0));
        assertEquals(Arrays.asList("start", "end"), told);
    }

    @Test
    public void registryHoldsCollectionsOrTrackers() {
        ComponentRegistry empty = new ComponentRegistry();
        assertTrue(empty.getCachedEntries() instanceof ArrayMap);
        assertTrue(empty.getUniqueItems() instanceof ArraySet);
        assertTrue(empty.getKeyedValues() instanceof SparseArray);
        assertTrue(empty.getSecondaryMap() instanceof ArrayMap);

        Application app = RuntimeEnvironment.getApplication();
        ComponentRegistry trackers = new ComponentRegistry(new ContextWrapper(app), new BackgroundExecutor());
        // With a context and an executor, the same four getters return trackers instead of
        // collections.
        assertTrue(trackers.getCachedEntries() instanceof ChargingStateTracker);
        assertTrue(trackers.getUniqueItems() instanceof StorageStateTracker);
        assertTrue(trackers.getKeyedValues() instanceof CallbackNetworkTracker);
        assertTrue(trackers.getSecondaryMap() instanceof BatteryLevelTracker);
        // The charging tracker keeps the application itself, not the ContextWrapper passed in.
        assertSame(app, ((ChargingStateTracker) trackers.getCachedEntries()).context);
    }
}
