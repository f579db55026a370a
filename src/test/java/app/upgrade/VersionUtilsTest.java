/*
 * Checks VersionUtils: the version name read from the app under Robolectric, and compareVersion's
 * result of -1, 0 or 1, which compares each dot-separated part as a number.
 */
package app.upgrade;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VersionUtilsTest {
    @Test
    public void theInstalledVersionComparesWithTheServersOneNumberByNumber() {
        String local = VersionUtils.getVersionName(RuntimeEnvironment.getApplication());
        assertEquals("2.4.5", local);
        assertEquals(0, VersionUtils.compareVersion(local, "2.4.5"));
        // Compared as numbers, 4 against 10 gives -1, where comparing the text would put "4" after
        // "10".
        assertEquals(-1, VersionUtils.compareVersion(local, "2.10.0"));
        assertEquals(1, VersionUtils.compareVersion(local, "2.4.4"));

        // of different lengths
        assertEquals(-1, VersionUtils.compareVersion("2.4", "2.4.1"));
        assertEquals(1, VersionUtils.compareVersion("2.4.0.1", "2.4"));
        // A missing part counts as zero, so 2.4.0 equals 2.4.
        assertEquals(0, VersionUtils.compareVersion("2.4.0", "2.4"));
    }
}
