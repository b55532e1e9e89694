package com.baidu.vis.ocrexpressreceipt;

/**
 * The bar-code reader the predictor may hold beside its text model; none is set in this app.
 */
public class BarCodeRecognizer {
}
