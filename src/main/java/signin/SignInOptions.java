package signin;

/** Which kind of games sign-in is asked for (0 is the automatic one). */
public final class SignInOptions {
    public final int signInType;

    public SignInOptions(int signInType) {
        this.signInType = signInType;
    }
}
