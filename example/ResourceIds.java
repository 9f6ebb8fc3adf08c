/*
 * Prints one sample resource id of each kind in hex, where the top two bytes show the package and
 * type.
 */
import cn.telvelor.smartar.R;

public class ResourceIds {
    public static void main(String[] args) {
        print("layout", R.layout.everyplay_splashscreen);
        print("string", R.string.app_name);
        print("drawable", R.drawable.app_icon);
        print("id", R.id.splashScreenLogo);
        // Reads the attribute id from the styleable array at its named index, as the layout code
        // would.
        print("attr", R.styleable.EveryplayRangeSlider[R.styleable.EveryplayRangeSlider_trackerButtonDrawable]);
    }

    private static void print(String type, int id) {
        System.out.println(type + " 0x" + Integer.toHexString(id));
    }
}
