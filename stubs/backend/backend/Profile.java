/*
 * Handles profile edits, uploads, certificates and real-name authentication by writing straight
 * into the cleaner object that backend.cleaner returns. The upload handler reads the multipart
 * body as ISO-8859-1 so every byte survives the string round trip, then splits it on the boundary.
 * It keeps only the first part that has a filename, naming it randomly plus the name's tail from
 * its last dot, and drops the part's trailing CRLF. Authentication finds serviceCode at any depth
 * of the provider tree and fails when it is absent.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Backend stand-in (see Backend), the cleaner's profile and certificates: profile fields, uploaded
 * files, the health certificate (cleaner key ucHealthCertificate), the qualification certificates
 * (cleaner key certificates: title to its certificates), the service-provider tree (seed key
 * serviceProviders) and the real-name authentication, which puts the cleaner in state wait.
 */
class Profile implements Backend.Area {

    private static final String[] PROFILE_FIELDS = {"headImg", "sex", "birthday", "emergencyContactName", "emergencyContactTell"};

    @Override
    public void register(final Backend backend) {
        final JSONArray providers = backend.seed.getJSONArray("serviceProviders");

        backend.route("/ucCleaner/update/profile", request -> {
            JSONObject cleaner = backend.cleaner(request);
            boolean changed = false;
            for (String field : PROFILE_FIELDS) {
                if (request.params.getString(field) != null) {
                    cleaner.put(field, request.params.getString(field));
                    changed = true;
                }
            }
            if (!changed) {
                throw new Backend.Fail(400, "没有要修改的资料");
            }
            return Backend.info(cleaner);
        });

        // multipart form: the part with a file name is kept in files and served back at the URL
        backend.route("/storage/upload", request -> {
            backend.cleaner(request);
            String type = request.exchange.getRequestHeaders().getFirst("Content-Type");
            String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length());
            String body = new String(request.body, StandardCharsets.ISO_8859_1);
            for (String part : body.split(Pattern.quote(boundary))) {
                int headersEnd = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(headersEnd < 0 ? "" : part.substring(0, headersEnd));
                if (name.find()) {
                    String file = name.group(1);
                    String path = "/storage/files/" + UUID.randomUUID() + file.substring(Math.max(0, file.lastIndexOf('.')));
                    backend.files.put(path, part.substring(headersEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
                    JSONObject data = new JSONObject();
                    data.put("url", "http://" + request.exchange.getRequestHeaders().getFirst("Host") + path);
                    return data;
                }
            }
            throw new Backend.Fail(400, "缺少文件");
        });

        backend.route("/cleanerCert/update/healthAuth", request -> {
            JSONObject cleaner = backend.cleaner(request);
            JSONObject certificate = new JSONObject(true);
            certificate.put("healthName", cleaner.getString("realName"));
            certificate.put("backImageUrl", request.param("backImageUrl"));
            certificate.put("beOverdueTime", request.param("beOverdueTime"));
            certificate.put("registerTime", request.param("registerTime"));
            cleaner.put("ucHealthCertificate", certificate);
            return null;
        });

        backend.route("/cleanerCert/proveList", request -> {
            JSONObject certificates = backend.cleaner(request).getJSONObject("certificates");
            JSONArray list = new JSONArray();
            if (certificates != null) {
                for (Map.Entry<String, Object> entry : certificates.entrySet()) {
                    JSONObject kind = new JSONObject(true);
                    kind.put("title", entry.getKey());
                    kind.put("kjbCertificates", entry.getValue());
                    list.add(kind);
                }
            }
            return list;
        });

        backend.route("/ucCleaner/serviceProvider/tree", request -> providers);

        backend.route("/ucCleaner/update/auth", request -> {
            JSONObject cleaner = backend.cleaner(request);
            String serviceName = label(providers, request.param("serviceCode"));
            if (serviceName == null) {
                throw new Backend.Fail(400, "没有这个服务商");
            }
            for (String field : new String[]{"realName", "idCardNum", "nowAddress", "idCardImgFront", "idCardImgBack"}) {
                cleaner.put(field, request.param(field));
            }
            cleaner.put("serviceName", serviceName);
            cleaner.put("isAuth", "wait");
            return Backend.info(cleaner);
        });
    }

    /** The label of the provider (at any level of the tree) with this code, or null. */
    private static String label(JSONArray nodes, String code) {
        for (int i = 0; nodes != null && i < nodes.size(); i++) {
            JSONObject node = nodes.getJSONObject(i);
            String label = code.equals(node.getString("value")) ? node.getString("label") : label(node.getJSONArray("children"), code);
            if (label != null) {
                return label;
            }
        }
        return null;
    }
}
