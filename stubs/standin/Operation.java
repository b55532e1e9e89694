package standin;

/**
 * Local stand-in for the app's backend: one gateway operation (an X-Zop-Name). It computes its
 * result from the call's data and the data set, or throws a Refusal.
 */
public interface Operation {
    Object answer(Call call) throws Refusal;
}
