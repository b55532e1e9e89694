/*
 * Sorts one OCR response's regions into per-field lists. fromExpressReponse puts every code region
 * into expressNumber, puts each text region into the list its name selects, and records the best
 * score in the static quality_score. Passing a previous result appends into it, so the lists grow
 * across calls, while quality_score reflects only the last response.
 */
package com.baidu.vis.ocrexpressreceipt;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields read off an express receipt: each text region goes to the field its name gives, bar codes to
 * expressNumber. quality_score is the best region score of the last result built.
 */
public class ExpressReceiptResult {
    public static float quality_score;

    public final List<Response> expressNumber = new ArrayList<>();
    public final List<Response> recipientPhoneNumber = new ArrayList<>();
    public final List<Response> recipientName = new ArrayList<>();
    public final List<Response> recipientAddress = new ArrayList<>();
    public final List<Response> senderPhoneNumber = new ArrayList<>();
    public final List<Response> others = new ArrayList<>();

    public static ExpressReceiptResult fromExpressReponse(ExpressResponse response, ExpressReceiptResult previous) {
        ExpressReceiptResult result = previous != null ? previous : new ExpressReceiptResult();
        // Starting at 0 means an empty response, or one whose scores are all negative, yields
        // quality_score 0; for example, a code at 0.7 and a text at 0.9 give 0.9.
        float best = 0;
        for (Response code : response.codeResponses) {
            result.expressNumber.add(code);
            best = Math.max(best, code.total_score);
        }
        for (Response text : response.textResponses) {
            best = Math.max(best, text.total_score);
            // A switch on a null string would throw, so a null name is mapped to "" and the region
            // lands in others.
            String name = text.name == null ? "" : text.name;
            switch (name) {
                case "recipient_phone_number":
                    result.recipientPhoneNumber.add(text);
                    break;
                case "recipient_name":
                    result.recipientName.add(text);
                    break;
                case "recipient_address":
                    result.recipientAddress.add(text);
                    break;
                case "sender_phone_number":
                    result.senderPhoneNumber.add(text);
                    break;
                default:
                    result.others.add(text);
            }
        }
        quality_score = best;
        return result;
    }
}
