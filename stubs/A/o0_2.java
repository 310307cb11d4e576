// Stand-in for androidx.camera.core.impl.OptionsBundle / MutableOptionsBundle (R8 name A.o0_2):
// use-case options by key.
package A;

import java.util.HashMap;
import java.util.Map;

public class o0_2 {
    public final Map<c_2, Object> options = new HashMap<>();

    // OptionsBundle.from(config): a copy
    public static o0_2 m(o0_2 config) {
        o0_2 copy = new o0_2();
        copy.options.putAll(config.options);
        return copy;
    }

    // insertOption(option, value)
    public void s(c_2 option, Object value) {
        options.put(option, value);
    }
}
