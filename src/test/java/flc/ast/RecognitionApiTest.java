/*
 * Calls the three identify methods of RecognitionApi on bundled pictures and checks results,
 * caching, key handling and that each callback fires once. Server choices are system properties
 * that ask sets only for its own call and clears afterwards, so one test's setting does not reach
 * the next.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.List;
import java.util.function.BiConsumer;

import app.recognition.RecognitionApi;
import callback.ResultCallback;
import config.ApiConfig;
import stark.common.apis.base.ImgAnimalRet;
import stark.common.apis.base.ImgCarRet;
import stark.common.apis.base.ImgPlantRet;
import stark.common.apis.stk.KeyType;

public class RecognitionApiTest extends AppTest {
    /**
     * Port 1 on the local host, where these tests expect no server, so requests sent there fail.
     */
    private static final String CLOSED = "http://127.0.0.1:1";
    /**
     * No setting: ask leaves the properties untouched.
     */
    private static final String[] NONE = {null, null};
    private final FragmentActivity owner = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final RecognitionApi api = new RecognitionApi(new ApiConfig());

    private static String image(int n) throws Exception {
        // Pictures are read from the app's assets and passed as Base64 text.
        return Base64.getEncoder().encodeToString(Files.readAllBytes(Paths.get("src/main/assets/dongman/" + n + ".png")));
    }

    /** Calls with the setting (name, value) if any, waits for the answer, checks it comes once: {isSuc, msg, data}. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static Object[] ask(BiConsumer<String, ResultCallback> call, int image, String... setting) throws Exception {
        Object[] got = new Object[4];
        String img = image(image);
        if (setting[0] != null) {
            System.setProperty(setting[0], setting[1]);
        }
        try {
            call.accept(img, (isSuc, msg, data) -> {
                // A second callback finds got[0] already set and marks got[3], which fails the
                // assertNull below; the 500 ms idle gives such a second call time to arrive.
                got[3] = got[0] == null ? null : "twice";
                got[0] = isSuc;
                got[1] = msg;
                got[2] = data;
            });
            await(() -> got[0] != null);
            idle(500);
        } finally {
            if (setting[0] != null) {
                System.clearProperty(setting[0]);
            }
        }
        assertNull(got[3]);
        return got;
    }

    private String key(KeyType type) {
        String[] key = new String[1];
        // key[0] is read right after the call, so this works only if the callback runs before
        // getKeyInfo returns; otherwise it gives null.
        api.getKeyInfo(owner, type, false, (isSuc, msg, info) -> key[0] = info.api_key);
        return key[0];
    }

    @Test
    @SuppressWarnings("unchecked")
    public void eachKindAsksTheServerOnceThenTheCache() throws Exception {
        BiConsumer<String, ResultCallback> animal = (img, cb) -> api.identifyAnimal(owner, img, cb);
        BiConsumer<String, ResultCallback> car = (img, cb) -> api.identifyCar(owner, img, cb);
        BiConsumer<String, ResultCallback> plant = (img, cb) -> api.identifyPlant(owner, img, cb);
        // The second pass points the recognition server at the closed port yet expects the same
        // answers, so they must come from what the first pass cached.
        for (String[] server : new String[][]{NONE, {"stk.ai.server", CLOSED}}) {
            Object[] got = ask(animal, 1, server);
            assertEquals(true, got[0]);
            List<ImgAnimalRet> animals = (List<ImgAnimalRet>) got[2];
            assertEquals(2, animals.size());
            assertEquals("瓢虫", animals.get(0).name);
            assertEquals(0.91, animals.get(0).score, 1e-9);
            ImgCarRet carRet = ((List<ImgCarRet>) ask(car, 2, server)[2]).get(0);
            assertEquals("红色小轿车", carRet.name);
            assertEquals(0.87, carRet.score, 1e-9);
            assertEquals("2020", carRet.year);
            assertEquals("红枫", ((List<ImgPlantRet>) ask(plant, 3, server)[2]).get(0).name);
        }
    }

    @Test
    public void noKeyFailsWithoutData() throws Exception {
        Object[] got = ask((img, cb) -> api.identifyPlant(owner, img, cb), 3, "stk.key.server", CLOSED);
        assertEquals(false, got[0]);
        assertNull(got[2]);
    }

    @Test
    public void anEmptyResultIsNotCached() throws Exception {
        BiConsumer<String, ResultCallback> car = (img, cb) -> api.identifyCar(owner, img, cb);
        // Picture 3 yields no car: the call succeeds with no data, and since that is not cached
        // the same call fails once the server is closed.
        Object[] got = ask(car, 3, NONE);
        assertEquals(true, got[0]);
        assertNull(got[2]);
        assertEquals(false, ask(car, 3, "stk.ai.server", CLOSED)[0]);
    }

    @Test
    public void aLimitCodeForcesAKeyRefresh() throws Exception {
        BiConsumer<String, ResultCallback> animal = (img, cb) -> api.identifyAnimal(owner, img, cb);
        // This first call makes sure a key was fetched, so before holds the key in use.
        ask(animal, 2, NONE);
        String before = key(KeyType.BD_IMG_RECOG_ANIMAL_RECOG);
        // With standin.callLimit at 0 the call fails; the test then waits for a different key and
        // expects calls to succeed again.
        Object[] got = ask(animal, 1, "standin.callLimit", "0");
        assertEquals(false, got[0]);
        assertNull(got[2]);
        await(() -> !before.equals(key(KeyType.BD_IMG_RECOG_ANIMAL_RECOG)));
        assertEquals(true, ask(animal, 1, NONE)[0]);
    }
}
