// Stand-in for a Firebase Analytics flag (app.core.r2_2).
package app.core;

public class r2_2 {
}
