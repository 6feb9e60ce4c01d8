/*
 * Robolectric tests check that the fields of the generated R classes it covers each resolve back
 * to a resource of the same name in this package, and that each resource then loads. The ids
 * helper reads a class's public fields by reflection, checks each id's resource name and returns
 * the ids, which the tests use to read strings, colors, an integer, drawables, a raw file and each
 * style's theme attributes.
 */
package za.co.elvatia.nstech4;

import static android.R.attr.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  android.content.res.Resources res = RuntimeEnvironment.getApplication().getResources();

  /**
   * Dots in resource names such as style names become underscores to match field names, which is
   * why the expected package is written with underscores.
   */
  int[] ids(Class<?> type) throws Exception {
    var f = type.getFields();
    int[] ids = new int[f.length];
    for (int i = 0; i < f.length; i++)
      assertEquals("za_co_elvatia_nstech4:" + type.getSimpleName() + "/" + f[i].getName(),
          res.getResourceName(ids[i] = f[i].getInt(null)).replace('.', '_'));
    return ids;
  }

  @Test public void starts() {
    var info = RuntimeEnvironment.getApplication().getApplicationInfo();
    assertEquals(R.string.app_name, info.labelRes);
    assertEquals(R.mipmap.ic_launcher, info.icon);
    assertEquals(R.style.AppTheme, info.theme);
  }

  @Test public void values() throws Exception {
    for (int id : ids(R.string.class)) res.getString(id);
    for (int id : ids(R.color.class)) res.getColor(id, null);
    assertEquals(8081, res.getInteger(ids(R.integer.class)[0]));
  }

  @Test public void files() throws Exception {
    for (int id : ids(R.drawable.class)) res.getDrawable(id, null);
    for (int id : ids(R.mipmap.class)) res.getDrawable(id, null);
    assertEquals('<', res.openRawResource(ids(R.raw.class)[0]).read());
  }

  @Test public void themes() throws Exception {
    int[] want = {R.color.splashscreen_background, R.drawable.rn_edit_text_material,
        R.color.colorPrimary, R.color.colorPrimaryDark};
    for (int style : ids(R.style.class)) {
      var theme = res.newTheme();
      theme.applyStyle(style, true);
      var a = theme.obtainStyledAttributes(
          new int[] {windowBackground, editTextBackground, colorPrimary, colorPrimaryDark});
      // AppTheme starts at index 1 and so skips the windowBackground check, while every other
      // style must resolve all four attributes to the wanted resources.
      for (int i = style == R.style.AppTheme ? 1 : 0; i < 4; i++) assertEquals(want[i], a.getResourceId(i, 0));
    }
  }
}
