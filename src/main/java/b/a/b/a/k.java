/*
 * Declares an empty class that l's constructor takes and ignores.
 */
package b.a.b.a;

public class k {
}
