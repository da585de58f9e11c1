package g.z2;

/**
 * Stands in for kotlin.math.MathKt__MathJVMKt, the Kotlin stdlib's package-private part that its
 * MathKt facade (copied here as b) extends; b uses none of its members.
 */
class d_2 {
}
