package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Local stand-in for the app's backend: the business gateway. Every call is a form POST whose
 * header X-Zop-Name names the operation and whose field "data" holds the request as JSON; the
 * answer is {status, statusCode, message, result}.
 */
public class Gateway {
    public final Map<String, Operation> operations = new HashMap<>();
    public final Gson gson = new Gson();

    public void register(String name, Operation operation) {
        operations.put(name, operation);
    }

    public JsonObject handle(Call call) {
        JsonObject reply = new JsonObject();
        Operation operation = operations.get(call.name);
        try {
            if (operation == null) {
                throw new Refusal("G404", "未知的接口 " + call.name);
            }
            Object result = operation.answer(call);
            reply.addProperty("status", true);
            reply.addProperty("statusCode", "SYS000");
            reply.addProperty("message", "");
            reply.add("result", gson.toJsonTree(result));
        } catch (Refusal refusal) {
            reply.addProperty("status", false);
            reply.addProperty("statusCode", refusal.code);
            reply.addProperty("message", refusal.getMessage());
        }
        return reply;
    }
}
