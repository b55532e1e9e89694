package standin;

/**
 * Local stand-in for the app's backend: an operation's refusal (a wrong code or password, a missing
 * sign-in, a bad value), answered as status false with this code and message.
 */
public class Refusal extends Exception {
    public final String code;

    public Refusal(String code, String message) {
        super(message);
        this.code = code;
    }
}
