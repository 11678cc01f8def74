package u0;

/**
 * The result handed to a {@link b_2} callback.
 */
public class a_2 {
}
