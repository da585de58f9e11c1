/*
 * Exposes E and PI as public static final doubles and inherits the static members of
 * MathKt__MathJVMKt; it is never instantiated.
 */
package kotlin.math;

import kotlin.SinceKotlin;
import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"kotlin/math/MathKt__MathHKt", "kotlin/math/MathKt__MathJVMKt"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class MathKt extends MathKt__MathJVMKt {
    // Fixed double constants, readable without an instance.
    public static final double E = 2.718281828459045d;
    public static final double PI = 3.141592653589793d;

    // Private constructor: the class has only static members and is never instantiated.
    private MathKt() {
    }

    // The body is empty; the method only carries the SinceKotlin 1.2 annotation for E, as the one
    // below does for PI.
    @SinceKotlin(version = "1.2")
    public static void getE$annotations() {
    }

    @SinceKotlin(version = "1.2")
    public static void getPI$annotations() {
    }
}
