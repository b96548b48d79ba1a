/*
 * Builds the multipart request that uploads a tutor's authentication details. The constructor only
 * stores text values and local file paths. getUrl derives the endpoint from the main server
 * address held by DataCener. getEntity assembles the form in a fixed order: signature parts, then
 * session credentials from DataCener, then the text fields as UTF-8 parts, then four file parts.
 * Any exception while building makes getEntity return null instead of a partial form.
 */
package com.dratabex.message;

import com.dratabex.common.crypto.SignatureUtil;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.push.TAuthInfoReqBean;

import java.io.File;
import java.nio.charset.Charset;
import java.security.SecureRandom;

import org.apache.http.HttpEntity;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;

public final class AuthInfoRequest extends com.dratabex.request2.BaseRequest {

    private String phone;
    private String name;
    private String sex;
    private String age;
    private String culturalLevel;
    private String currentAddress;
    private String universityName;
    private String currentIdentity;
    
    private String singlePhotoPath;
    private String extraPhotoPath;
    private String urgentName;
    private String urgentRelationship;
    
    private String urgentPhone;
    private String recommendedName;
    private String recommendedNumber;
    private String reserveFieldOne;
    private String reserveFieldTwo;
    private String reserveFieldThree;
    private String reserveFieldFour;
    private String reserveFieldFive;
    
    private String idCardFrontPath;
    private String idCardReversePath;
    private String extraPhotoKey;
    
    private String byScience;
    private String hometown;
    
    private String brief;
    
    /**
     * Receives the base-request attributes copied in getEntity, but none of its contents are
     * written into the multipart form.
     */
    private final TAuthInfoReqBean request = new TAuthInfoReqBean();
    /**
     * Parameter order differs from field grouping: the two ID-card paths come before the photo
     * paths, and extraPhotoKey, byScience, hometown and brief come last, so callers must match
     * this exact positional order.
     */
    public AuthInfoRequest(String phone, String name, String sex, String age, String culturalLevel,
            String currentAddress, String universityName, String currentIdentity, String idCardFrontPath, String idCardReversePath, 
            String singlePhotoPath, String extraPhotoPath, String urgentName, String urgentRelationship,
            String urgentPhone, String recommendedName, String recommendedNumber, String reserveFieldOne,
            String reserveFieldTwo, String reserveFieldThree, String reserveFieldFour, String reserveFieldFive,
            String extraPhotoKey, String byScience, String hometown, String brief) {
        this.phone = phone;
        this.name = name;
        this.sex = sex;
        this.age = age;
        this.culturalLevel = culturalLevel;
        this.currentAddress = currentAddress;
        this.universityName = universityName;
        this.currentIdentity = currentIdentity;
        
        this.singlePhotoPath = singlePhotoPath;
        this.extraPhotoPath = extraPhotoPath;
        this.urgentName = urgentName;
        this.urgentRelationship = urgentRelationship;
        
        this.urgentPhone = urgentPhone;
        this.recommendedName = recommendedName;
        this.recommendedNumber = recommendedNumber;
        this.reserveFieldOne = reserveFieldOne;
        this.reserveFieldTwo = reserveFieldTwo;
        this.reserveFieldThree = reserveFieldThree;
        this.reserveFieldFour = reserveFieldFour;
        this.reserveFieldFive = reserveFieldFive;
        
        this.idCardFrontPath = idCardFrontPath;
        this.idCardReversePath = idCardReversePath;
        this.extraPhotoKey = extraPhotoKey;
        
        this.byScience = byScience;
        this.hometown = hometown;
        
        this.brief = brief;
    }
    
    @Override
    public String getUrl() {
        String url = null;
        DataCener dc = DataCener.getInstance();
        if (dc != null) {
            String mainSrc = dc.getMainServerUrl();
            if (!mainSrc.startsWith("http://") && !mainSrc.startsWith("https://")) {
                mainSrc = new String("http://" + mainSrc);
            }
            mainSrc += "/tutorsubmitauthenticateinfo";
           url = mainSrc;
        }
        return url;
    }

    @Override
    public HttpEntity getEntity() {
        MultipartEntity multipartEntity = null;
        
        try {
            // Copies the attributes declared on BaseReqBean from the filled base request into the
            // local bean before the form is built.
            BaseReqBean.cpoyObjAttr(fillBaseReq(), request, BaseReqBean.class);
            
            DataCener dc = DataCener.getInstance();
            // Milliseconds since the epoch, sent as the timestamp part and fed into the signature,
            // so both must come from this same value.
            String timestamp = String.valueOf(System.currentTimeMillis());
            SecureRandom random = new SecureRandom();
            // Any int, including negatives, so the nonce text may start with a minus sign.
            String nonce = String.valueOf(random.nextInt());
            // The length argument passed to randomString is drawn from 0 to 35 inclusive.
            String echostr = SignatureUtil.randomString(random.nextInt(36));
            // The signature covers only the timestamp and nonce, not the echostr or any form
            // field.
            String signature = SignatureUtil.sign(timestamp, nonce);
            multipartEntity = new MultipartEntity();
            // These first four parts are created without an explicit charset, unlike the UTF-8
            // parts that follow.
            multipartEntity.addPart("signature", new StringBody(signature));
            multipartEntity.addPart("timestamp", new StringBody(timestamp));
            multipartEntity.addPart("nonce", new StringBody(nonce));
            multipartEntity.addPart("echostr", new StringBody(echostr));
            multipartEntity.addPart("group", new StringBody("tutor", Charset.forName(org.apache.http.protocol.HTTP.UTF_8)));
            String username = dc.getLoginUsername();
            // A missing login name is sent as an empty part rather than omitted, so the part is
            // always present.
            username = username == null ? "" : username;
            multipartEntity.addPart("username", new StringBody(username, Charset.forName(org.apache.http.protocol.HTTP.UTF_8)));
            // The token getter is called twice: once for the null check and once for the value.
            String token = dc.getToken() == null ? "" : dc.getToken();
            multipartEntity.addPart("token", new StringBody(token, Charset.forName(org.apache.http.protocol.HTTP.UTF_8)));
            
            // Each null text field is replaced with "" and written back to the field, so later
            // calls see "" rather than null.
            this.phone = this.phone == null ? "" : this.phone;
            multipartEntity.addPart("phone",new StringBody(this.phone,Charset.forName(org.apache.http.protocol.HTTP.UTF_8)));
            
            this.name = this.name == null ? "" : this.name;
            multipartEntity.addPart("name",new StringBody(this.name,Charset.forName(org.apache.http.protocol.HTTP.UTF_8)));
            
            this.sex = this.sex == null ? "" : this.sex;
            multipartEntity.addPart("sex",new StringBody(this.sex,Charset.forName(org.apache.http.protocol.HTTP.UTF_8)));
            
            this.age = this.age == null ? "" : this.age;
            multipartEntity.addPart("age",new StringBody(this.age,Charset.forName(org.apache.http.protocol.HTTP.UTF_8)));
            
            this.byScience = this.byScience == null ? "" : this.byScience;
            multipartEntity.addPart("byscience",new StringBody(this.byScience,Charset.forName(org.apache.http.protocol.HTTP.UTF_8)));
            
            this.hometown = this.hometown == null ? "" : this.hometown;
            multipartEntity.addPart("hometown",new StringBody(this.hometown,Charset.forName(org.apache.http.protocol.HTTP.UTF_8)));
            
            this.brief = this.brief == null ? "" : this.brief;
            multipartEntity.addPart("brief",new StringBody(this.brief,Charset.forName(org.apache.http.protocol.HTTP.UTF_8)));
            
            this.culturalLevel = this.culturalLevel == null ? "" : this.culturalLevel;
            multipartEntity.addPart("culturallevel",new StringBody(this.culturalLevel,Charset.forName(org.apache.http.protocol.HTTP.UTF_8)));
            
            this.currentAddress = this.currentAddress == null ? "" : this.currentAddress;
            multipartEntity.addPart("currentaddress",new StringBody(this.currentAddress,Charset.forName(org.apache.http.protocol.HTTP.UTF_8)));
            
            this.universityName = this.universityName == null ? "" : this.universityName;
            multipartEntity.addPart("universityname",new StringBody(this.universityName,Charset.forName(org.apache.http.protocol.HTTP.UTF_8)));
            
            this.currentIdentity = this.currentIdentity == null ? "" : this.currentIdentity;
            multipartEntity.addPart("currentidentity",new StringBody(this.currentIdentity,Charset.forName(org.apache.http.protocol.HTTP.UTF_8)));
            
            this.recommendedName = this.recommendedName == null ? "" : this.recommendedName;
            multipartEntity.addPart("recommendedname",new StringBody(this.recommendedName,Charset.forName(org.apache.http.protocol.HTTP.UTF_8)));
            
            this.recommendedNumber = this.recommendedNumber == null ? "" : this.recommendedNumber;
            multipartEntity.addPart("recommendednumber",new StringBody(this.recommendedNumber,Charset.forName(org.apache.http.protocol.HTTP.UTF_8)));
            
            this.urgentName = this.urgentName == null ? "" : this.urgentName;
            multipartEntity.addPart("urgentname",new StringBody(this.urgentName,Charset.forName(org.apache.http.protocol.HTTP.UTF_8)));
            
            this.urgentRelationship = this.urgentRelationship == null ? "" : this.urgentRelationship;
            multipartEntity.addPart("urgentrelationship",new StringBody(this.urgentRelationship,Charset.forName(org.apache.http.protocol.HTTP.UTF_8)));
            
            this.urgentPhone = this.urgentPhone == null ? "" : this.urgentPhone;
            multipartEntity.addPart("urgentphone",new StringBody(this.urgentPhone,Charset.forName(org.apache.http.protocol.HTTP.UTF_8)));
            
            // File parts are added after all text parts. FileBody reads the file when the entity
            // is written, not here, so a path that does not exist is only noticed at send time.
            File idCardFrontFile = new File(this.idCardFrontPath);
            FileBody idCardFrontFileBody = new  FileBody(idCardFrontFile);
            multipartEntity.addPart("idcardfront",idCardFrontFileBody);
            
            File idCardReverseFile = new File(this.idCardReversePath);
            FileBody idCardReverseFileBody = new FileBody(idCardReverseFile);
            multipartEntity.addPart("idcardreverse",idCardReverseFileBody);
            
            File singlePhotoFile = new File(this.singlePhotoPath);
            FileBody singlePhotoFileBody = new FileBody(singlePhotoFile);
            multipartEntity.addPart("singlephoto",singlePhotoFileBody);
            
            File extraPhotoFile = new File(this.extraPhotoPath);
            FileBody extraPhotoFileBody = new FileBody(extraPhotoFile);
            // The part name for the extra photo comes from the caller's extraPhotoKey instead of a
            // fixed name, so a null key goes straight to addPart.
            multipartEntity.addPart(this.extraPhotoKey,extraPhotoFileBody);
            
        } catch (Exception e) {
            // Discards any half-built form so callers see null rather than a form missing some
            // parts.
            e.printStackTrace();
            multipartEntity =null;
        }
        return multipartEntity;
    }
}
