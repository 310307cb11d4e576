/*
 * Holds one fixed table of integer attribute identifiers in a single static array.
 */
package R;

public abstract class Attrs {
   public static final int[] ids = new int[]{16843071, 16843072, 2130903199, 2130903200, 2130903201, 2130903203, 2130903204, 2130903205, 2130903369, 2130903370, 2130903372, 2130903373, 2130903375};
}
