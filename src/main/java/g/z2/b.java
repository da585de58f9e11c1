package g.z2;

import kotlin.SinceKotlin;
import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"g/z2/c", "g/z2/d"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class b extends d_2 {
    // Fixed double constants, readable without an instance.
    public static final double a = 2.718281828459045d;
    public static final double b = 3.141592653589793d;

    // Private constructor: the class has only static members and is never instantiated.
    private b() {
    }

    @SinceKotlin(version = "1.2")
    public static void c1() {
    }

    @SinceKotlin(version = "1.2")
    public static void d1() {
    }
}
