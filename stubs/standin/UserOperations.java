package standin;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * Local stand-in for the app's backend: the account operations (log in, graphic and SMS codes,
 * register, reset password), real-name and salesman verification and the Mine tab's contact info.
 * Codes are kept in the tables graphCodes (uuid, code) and smsCodes (mobile, code); the courier's
 * verification states are authStatus and workStatus (0 none, 1 passed, 2 refused, 3 in review).
 */
public final class UserOperations {

    static final Random RANDOM = new Random();

    public static void register(Gateway gateway) {
        gateway.register("login", UserOperations::login);
        gateway.register("getGraphCode", UserOperations::graphCode);
        gateway.register("sendRegisterSmsCode", UserOperations::sendSmsCode);
        gateway.register("register", UserOperations::registerCourier);
        gateway.register("resetPassword", UserOperations::resetPassword);
        gateway.register("getContactInfo", UserOperations::contactInfo);
        gateway.register("getEncryptRealName", UserOperations::realName);
        gateway.register("identifyIdCard", UserOperations::identifyIdCard);
        gateway.register("authentication", UserOperations::authentication);
        gateway.register("uploadWorkPhoto", UserOperations::uploadWorkPhoto);
        gateway.register("salesmanIdentify", UserOperations::salesmanIdentify);
        gateway.register("reAuth", UserOperations::reAuth);
        gateway.register("audit", UserOperations::audit);
        gateway.register("uploadHandTakeIdCardPhoto", UserOperations::uploadHandPhoto);
        gateway.register("handTakeIdCardPhotoSubmit", UserOperations::submitHandPhoto);
        gateway.register("getKDGBaseAreaList", UserOperations::areas);
        gateway.register("checkEnterpriseInfo", UserOperations::enterprise);
        gateway.register("saveEnterpriseCertInfo", UserOperations::saveEnterpriseCert);
        gateway.register("detailEnterpriseCertInfo", UserOperations::enterpriseCert);
        gateway.register("getOcrDfsAccessToken", UserOperations::fileToken);
    }

    /** Mobile and password (LoginBean) give the token info; a wrong pair is refused. */
    static Object login(Call call) throws Refusal {
        String mobile = call.str("mobile");
        String password = call.str("password");
        if (mobile == null || password == null) {
            throw new Refusal("PWD002", "请输入账号和密码");
        }
        JsonObject c = call.db.find("couriers", "mobile", mobile);
        if (c == null || !password.equals(c.get("password").getAsString())) {
            throw new Refusal("PWD001", "账号或密码错误");
        }
        JsonObject token = new JsonObject();
        token.addProperty("accessToken", call.db.signIn(c));
        token.addProperty("openid", "o" + c.get("id").getAsString());
        token.addProperty("userId", c.get("id").getAsString());
        token.add("staffCode", c.get("staffCode"));
        return token;
    }

    /** A new four-digit graphic code for the device (uuid), drawn as a PNG in base64. */
    static Object graphCode(Call call) throws Refusal {
        String uuid = call.str("uuid");
        if (uuid == null) {
            throw new Refusal("GRA001", "设备标识为空");
        }
        String code = String.format("%04d", RANDOM.nextInt(10000));
        JsonObject row = call.db.find("graphCodes", "uuid", uuid);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("uuid", uuid);
            call.db.table("graphCodes").add(row);
        }
        row.addProperty("code", code);
        JsonObject result = new JsonObject();
        result.addProperty("base64Code", drawCode(code));
        return result;
    }

    static String drawCode(String code) {
        BufferedImage image = new BufferedImage(96, 36, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 96, 36);
        g.setColor(new Color(0x59, 0x77, 0xFF));
        g.drawString(code, 28, 24);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    /** The graphic code asked of the device (uuid, verifyCode) must match; each is good once. */
    static void checkGraphCode(Call call) throws Refusal {
        JsonObject row = call.db.find("graphCodes", "uuid", call.str("uuid"));
        String code = call.str("verifyCode");
        if (row == null || code == null || !code.equals(row.get("code").getAsString())) {
            throw new Refusal("GRA002", "图形验证码错误");
        }
        call.db.table("graphCodes").remove(row);
    }

    /** A six-digit SMS code for the mobile (kept in smsCodes), after the graphic code where one is sent. */
    static Object sendSmsCode(Call call) throws Refusal {
        String mobile = call.str("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new Refusal("SMS001", "手机号格式不正确");
        }
        if (call.str("verifyCode") != null) {
            checkGraphCode(call);
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        JsonObject row = call.db.find("smsCodes", "mobile", mobile);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("mobile", mobile);
            call.db.table("smsCodes").add(row);
        }
        row.addProperty("code", code);
        return "验证码已发送";
    }

    static void checkSmsCode(Call call, String mobile) throws Refusal {
        JsonObject row = call.db.find("smsCodes", "mobile", mobile);
        String code = call.str("smsCode");
        if (row == null || code == null || !code.equals(row.get("code").getAsString())) {
            throw new Refusal("SMS002", "短信验证码错误");
        }
        call.db.table("smsCodes").remove(row);
    }

    /** A new courier (RegisterRequ) once the SMS code matches; a mobile is registered once. */
    static Object registerCourier(Call call) throws Refusal {
        String mobile = call.str("mobile");
        String password = call.str("password");
        if (mobile == null || password == null) {
            throw new Refusal("REG001", "请填写手机号和密码");
        }
        if (call.db.find("couriers", "mobile", mobile) != null) {
            throw new Refusal("REG002", "该手机号已注册");
        }
        checkSmsCode(call, mobile);
        JsonObject c = new JsonObject();
        c.addProperty("id", call.db.nextId("couriers"));
        c.addProperty("mobile", mobile);
        c.addProperty("password", password);
        c.addProperty("name", "");
        int type = call.num("courierType", 0);
        c.addProperty("role", type);
        c.addProperty("courierType", type);
        c.addProperty("company", call.str("enterpriseName") == null ? "" : call.str("enterpriseName"));
        for (String field : new String[]{"companyCode", "expressSite", "expressCode", "province", "city", "county",
                "address", "workPhoto"}) {
            c.addProperty(field, "");
        }
        c.addProperty("staffCode", "S" + mobile.substring(mobile.length() - 8));
        c.addProperty("authStatus", 0);
        c.addProperty("workStatus", 0);
        c.addProperty("noPassword", "0");
        call.db.table("couriers").add(c);
        return StartOperations.userInfo(new Call(call.name, call.data, call.db.signIn(c), call.db, call.origin));
    }

    /** A new password (ResetPwdRequ) once the SMS code matches and both entries agree. */
    static Object resetPassword(Call call) throws Refusal {
        String mobile = call.str("mobile");
        JsonObject c = mobile == null ? null : call.db.find("couriers", "mobile", mobile);
        if (c == null) {
            throw new Refusal("PWD003", "该手机号未注册");
        }
        String password = call.str("newPassword");
        if (password == null || !password.equals(call.str("confirmPwd"))) {
            throw new Refusal("PWD004", "两次密码输入不一致");
        }
        checkSmsCode(call, mobile);
        c.addProperty("password", password);
        return true;
    }

    /** The service phone and QQ group of the settings table. */
    static Object contactInfo(Call call) {
        JsonObject result = new JsonObject();
        JsonObject phone = call.db.find("settings", "key", "servicePhone");
        JsonObject qq = call.db.find("settings", "key", "serviceQq");
        result.addProperty("mobile", phone == null ? "" : phone.get("value").getAsString());
        result.addProperty("qq", qq == null ? "" : qq.get("value").getAsString());
        return result;
    }

    /** The verified courier's name and number, masked (CertificationInfo). */
    static Object realName(Call call) throws Refusal {
        JsonObject c = call.courier();
        if (c.get("authStatus").getAsInt() != 1) {
            throw new Refusal("AUTH001", "尚未完成实名认证");
        }
        String name = c.get("name").getAsString();
        String id = c.has("idNumber") ? c.get("idNumber").getAsString() : "";
        JsonObject result = new JsonObject();
        result.addProperty("name", name.isEmpty() ? "" : "*" + name.substring(1));
        result.addProperty("idNumber", id.length() < 8 ? id : id.substring(0, 4) + "**********" + id.substring(id.length() - 4));
        for (String field : new String[]{"province", "city", "county", "address"}) {
            result.add(field, c.get(field));
        }
        return result;
    }

    /**
     * Reads an ID card photo (PicRequ): the front gives the name, number and address the courier
     * row holds, the back the authority and term; the image is kept under its file name.
     */
    static Object identifyIdCard(Call call) throws Refusal {
        JsonObject c = call.courier();
        if (call.str("base64Code") == null) {
            throw new Refusal("OCR001", "请上传身份证照片");
        }
        String file = call.str("filename") == null ? "id.jpg" : call.str("filename");
        boolean front = call.data.has("idCardFront") && call.data.get("idCardFront").getAsBoolean();
        JsonObject result = new JsonObject();
        for (String field : new String[]{"name", "idNumber", "address", "durationStatus", "issuingAuthority",
                "identityFrontImg", "identityBackImg"}) {
            result.addProperty(field, "");
        }
        if (front) {
            result.add("name", c.get("name"));
            result.addProperty("idNumber", c.has("idNumber") ? c.get("idNumber").getAsString() : "");
            result.add("address", c.get("address"));
            result.addProperty("identityFrontImg", file);
        } else {
            result.addProperty("durationStatus", "2020.01.01-2040.01.01");
            result.addProperty("issuingAuthority", c.get("city").getAsString() + "公安局");
            result.addProperty("identityBackImg", file);
        }
        return result;
    }

    /** Submits the real-name data (IdCardInfoReq): the courier's check goes into review. */
    static Object authentication(Call call) throws Refusal {
        JsonObject c = call.courier();
        String name = call.str("name");
        String id = call.str("idNumber");
        if (name == null || id == null || !id.matches("\\d{17}[\\dXx]")) {
            throw new Refusal("AUTH002", "身份证信息不完整");
        }
        c.addProperty("name", name);
        c.addProperty("idNumber", id);
        c.addProperty("authStatus", 3);
        return true;
    }

    /** Keeps the salesman's work photo and answers its address. */
    static Object uploadWorkPhoto(Call call) throws Refusal {
        JsonObject c = call.courier();
        if (call.str("base64Code") == null) {
            throw new Refusal("PIC001", "请上传工牌照片");
        }
        String url = call.origin + "/static/" + (call.str("filename") == null ? "work.png" : call.str("filename"));
        c.addProperty("workPhoto", url);
        return url;
    }

    /** Submits the salesman's company, site and area (SalesmanIdentRequ): the check goes into review. */
    static Object salesmanIdentify(Call call) throws Refusal {
        JsonObject c = call.courier();
        for (String field : new String[]{"companyName", "expressSite", "province", "city", "county"}) {
            if (call.str(field) == null) {
                throw new Refusal("WORK001", "请完善业务员信息");
            }
        }
        c.addProperty("company", call.str("companyName"));
        c.addProperty("companyCode", call.str("companyCode") == null ? "" : call.str("companyCode"));
        for (String field : new String[]{"expressSite", "expressCode", "province", "city", "county", "address"}) {
            c.addProperty(field, call.str(field) == null ? "" : call.str(field));
        }
        c.addProperty("workStatus", 3);
        return true;
    }

    /** The courier as getUserInfo gives it; certificationFlag says whether re-verifying is open. */
    static Object reAuth(Call call) throws Refusal {
        return StartOperations.userInfo(call);
    }

    /**
     * The face check after the ID card (FaceIdentRequ): with both pictures the real-name check
     * passes; without a submitted ID card it is refused.
     */
    static Object audit(Call call) throws Refusal {
        JsonObject c = call.courier();
        if (call.str("idCardBase64Code") == null || call.str("faceBase64Code") == null) {
            throw new Refusal("FACE001", "人脸识别失败，请重试");
        }
        if (!c.has("idNumber") || c.get("idNumber").getAsString().isEmpty()) {
            throw new Refusal("FACE002", "请先完成身份证认证");
        }
        c.addProperty("authStatus", 1);
        return true;
    }

    /** Keeps the photo of the courier holding the ID card (PicRequ) and answers its address. */
    static Object uploadHandPhoto(Call call) throws Refusal {
        JsonObject c = call.courier();
        if (call.str("base64Code") == null) {
            throw new Refusal("PIC002", "请上传手持身份证照片");
        }
        String url = call.origin + "/static/" + (call.str("filename") == null ? "hand.png" : call.str("filename"));
        c.addProperty("handIdentifyImg", url);
        JsonObject result = new JsonObject();
        result.addProperty("handIdentifyImg", url);
        return result;
    }

    /** Sends the uploaded hand-held photo to manual review (authStatus 3). */
    static Object submitHandPhoto(Call call) throws Refusal {
        JsonObject c = call.courier();
        if (!c.has("handIdentifyImg")) {
            throw new Refusal("PIC003", "请先上传手持身份证照片");
        }
        c.addProperty("authStatus", 3);
        return true;
    }

    /** Provinces with their cities and counties (ProvinceBean / CityBean / AreaBean), from the areas table. */
    static Object areas(Call call) {
        com.google.gson.JsonArray provinces = new com.google.gson.JsonArray();
        for (JsonObject p : call.db.table("areas")) {
            provinces.add(p);
        }
        return provinces;
    }

    /** The company behind a unified social credit code (LegalPersonReq), from the enterprises table. */
    static Object enterprise(Call call) throws Refusal {
        JsonObject e = call.str("creditNo") == null ? null : call.db.find("enterprises", "creditNo", call.str("creditNo"));
        if (e == null) {
            throw new Refusal("ENT001", "未查询到企业信息");
        }
        return e;
    }

    /**
     * Submits the enterprise certification (EnterpriseCertInfo) once the legal person's SMS code
     * matches: one record per courier, in review (status 0).
     */
    static Object saveEnterpriseCert(Call call) throws Refusal {
        JsonObject c = call.courier();
        JsonObject e = (JsonObject) enterprise(new Call(call.name, creditNo(call), call.token, call.db, call.origin));
        if (call.str("licenseImg") == null) {
            throw new Refusal("ENT002", "请上传营业执照");
        }
        String mobile = call.str("legalPersonMobile");
        if (mobile == null) {
            throw new Refusal("ENT003", "请输入法人手机号");
        }
        checkSmsCode(call, mobile);
        String courierId = c.get("id").getAsString();
        JsonObject cert = call.db.find("enterpriseCerts", "courierId", courierId);
        if (cert == null) {
            cert = new JsonObject();
            cert.addProperty("courierId", courierId);
            call.db.table("enterpriseCerts").add(cert);
        }
        cert.addProperty("unifiedSocialCreditCode", call.str("unifiedSocialCreditCode"));
        cert.addProperty("licenseImg", call.str("licenseImg"));
        cert.addProperty("legalPersonIdNumber", call.str("legalPersonIdNumber"));
        cert.addProperty("legalPersonMobile", mobile);
        cert.add("enterpriseName", e.get("companyName"));
        cert.add("legalPersonName", e.get("legalPerson"));
        cert.addProperty("status", 0);
        return cert;
    }

    static JsonObject creditNo(Call call) {
        JsonObject data = new JsonObject();
        data.addProperty("creditNo", call.str("unifiedSocialCreditCode"));
        return data;
    }

    /** The courier's enterprise certification record; none yet is refused. */
    static Object enterpriseCert(Call call) throws Refusal {
        JsonObject cert = call.db.find("enterpriseCerts", "courierId", call.courier().get("id").getAsString());
        if (cert == null) {
            throw new Refusal("ENT004", "尚未提交企业认证");
        }
        return cert;
    }

    /** A one-time token for the file service, kept in fileTokens. */
    static Object fileToken(Call call) throws Refusal {
        JsonObject row = new JsonObject();
        row.addProperty("courierId", call.courier().get("id").getAsString());
        row.addProperty("token", Long.toHexString(RANDOM.nextLong()));
        call.db.table("fileTokens").add(row);
        return row.get("token").getAsString();
    }
}
