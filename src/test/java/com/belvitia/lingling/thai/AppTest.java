/*
 * Checks generated Android constants against source files: the manifest must carry BuildConfig's
 * id and versions in this attribute order, and every R field needs a PNG or a values.xml entry.
 */
package com.belvitia.lingling.thai;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import org.junit.Test;

public class AppTest {
  static String read(String path) throws Exception {
    // Paths resolve against the working directory, so these tests only pass when run from the
    // module root.
    return new String(Files.readAllBytes(new File("src/main/" + path).toPath()));
  }

  @Test
  public void manifestDeclaresBuildConfig() throws Exception {
    assertTrue(read("AndroidManifest.xml").contains("package=\"" + BuildConfig.APPLICATION_ID
        + "\" android:versionCode=\"" + BuildConfig.VERSION_CODE
        + "\" android:versionName=\"" + BuildConfig.VERSION_NAME + "\""));
  }

  @Test
  public void everyIdOfRNamesAResource() throws Exception {
    String values = read("res/values/values.xml");
    for (Class<?> type : R.class.getDeclaredClasses()) {
      String t = type.getSimpleName();
      for (Field f : type.getFields()) {
        String n = f.getName();
        assertTrue(t + "/" + n, new File("src/main/res/" + t + "/" + n + ".png").exists()
            || values.matches("(?s).*[<\"]" + t + "\"? name=\"" + n.replace("_", "[._]") + "\".*"));
      }
    }
  }
}
