package com.baidu.vis.ocrexpressreceipt;

import java.util.ArrayList;
import java.util.List;

/**
 * One prediction's regions, split into codes (bar codes) and text.
 */
public class ExpressResponse {
    public final List<Response> codeResponses = new ArrayList<>();
    public final List<Response> textResponses = new ArrayList<>();
}
