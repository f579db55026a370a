package backend;

import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * Backend stand-in (see Backend), login by SMS code. A phone of no known cleaner is new and must
 * first solve the slider puzzle: a generated picture (PICTURE_WIDTH x PICTURE_HEIGHT px) with a
 * BLOCK px square cut out of it, solved when the slid x is within TOLERANCE px of the hole's left.
 * Either way the phone gets a token that buys one SMS code. The SMS gateway is this stand-in's log
 * ("SMS to phone: code") and Backend.smsCodes. The right code logs the cleaner in; for a new phone
 * it first makes a new cleaner, not yet authenticated.
 */
class Login implements Backend.Area {

    static final int PICTURE_WIDTH = 230, PICTURE_HEIGHT = 120, BLOCK = 40, TOLERANCE = 5;

    /** How long a puzzle can be answered, in ms. */
    static final long PUZZLE_LIFE = 5 * 60 * 1000;

    private final Random random = new Random();

    @Override
    public void register(final Backend backend) {
        // captchaCode to the hole's x and the time the puzzle was made
        final Map<String, long[]> puzzles = new HashMap<>();
        // the tokens that may ask for an SMS code, to their phone (null: the puzzle's, any phone)
        final Map<String, String> senders = new HashMap<>();

        backend.route("/captcha/validateUser", request -> {
            String mobile = request.param("mobile");
            boolean newUser = backend.cleanerByTell(mobile) == null;
            JSONObject data = new JSONObject(true);
            data.put("newUser", newUser);
            if (!newUser) {
                String token = UUID.randomUUID().toString();
                senders.put(token, mobile);
                data.put("token", token);
            }
            return data;
        });

        backend.route("/captcha/verifyImage", request -> {
            BufferedImage picture = new BufferedImage(PICTURE_WIDTH, PICTURE_HEIGHT, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = picture.createGraphics();
            g.setPaint(new GradientPaint(0, 0, new Color(random.nextInt(0x1000000)), PICTURE_WIDTH, PICTURE_HEIGHT, new Color(random.nextInt(0x1000000))));
            g.fillRect(0, 0, PICTURE_WIDTH, PICTURE_HEIGHT);
            for (int i = 0; i < 14; i++) {
                int size = 12 + random.nextInt(40);
                g.setColor(new Color(random.nextInt(0x1000000)));
                g.fillOval(random.nextInt(PICTURE_WIDTH) - size / 2, random.nextInt(PICTURE_HEIGHT) - size / 2, size, size);
            }
            // the hole lies clear of the piece's start at the left edge
            int x = BLOCK + 10 + random.nextInt(PICTURE_WIDTH - 2 * BLOCK - 15);
            int y = 5 + random.nextInt(PICTURE_HEIGHT - BLOCK - 10);
            BufferedImage piece = new BufferedImage(BLOCK, BLOCK, BufferedImage.TYPE_INT_ARGB);
            Graphics2D p = piece.createGraphics();
            p.drawImage(picture.getSubimage(x, y, BLOCK, BLOCK), 0, 0, null);
            p.setColor(Color.WHITE);
            p.drawRect(0, 0, BLOCK - 1, BLOCK - 1);
            p.dispose();
            g.setColor(new Color(0, 0, 0, 150));
            g.fillRect(x, y, BLOCK, BLOCK);
            g.setColor(Color.WHITE);
            g.drawRect(x, y, BLOCK - 1, BLOCK - 1);
            g.dispose();

            String captchaCode = UUID.randomUUID().toString();
            puzzles.put(captchaCode, new long[]{x, System.currentTimeMillis()});
            JSONObject data = new JSONObject(true);
            data.put("captchaCode", captchaCode);
            data.put("srcImage", png(picture));
            data.put("cutImage", png(piece));
            data.put("xposition", x);
            data.put("yposition", y);
            return data;
        });

        // a wrong x leaves the puzzle for another try; a solved one is used up
        backend.route("/captcha/verifyEffective", request -> {
            String captchaCode = request.param("captchaCode");
            long[] puzzle = puzzles.get(captchaCode);
            if (puzzle == null || System.currentTimeMillis() - puzzle[1] > PUZZLE_LIFE) {
                puzzles.remove(captchaCode);
                throw new Backend.Fail(409, "图形验证码过期");
            }
            if (Math.abs(Integer.parseInt(request.param("xPosition")) - puzzle[0]) > TOLERANCE) {
                throw new Backend.Fail(400, "验证失败");
            }
            puzzles.remove(captchaCode);
            String token = UUID.randomUUID().toString();
            senders.put(token, null);
            JSONObject data = new JSONObject(true);
            data.put("token", token);
            data.put("captchaCode", captchaCode);
            return data;
        });

        backend.route("/captcha/validateShortLetter", request -> {
            String mobile = request.param("mobile"), token = request.param("token");
            if (!senders.containsKey(token) || senders.get(token) != null && !senders.get(token).equals(mobile)) {
                throw new Backend.Fail(400, "验证已失效，请重新获取验证码");
            }
            senders.remove(token);
            String code = String.valueOf(100000 + random.nextInt(900000));
            backend.smsCodes.put(mobile, code);
            System.out.println("SMS to " + mobile + ": " + code);
            return null;
        });

        backend.route("/ucCleaner/login", request -> {
            String tell = request.param("tell");
            if (!request.param("code").equals(backend.smsCodes.get(tell))) {
                throw new Backend.Fail(400, "验证码错误，请重新输入");
            }
            backend.smsCodes.remove(tell);
            JSONObject cleaner = backend.cleanerByTell(tell);
            if (cleaner == null) {
                cleaner = newCleaner(backend, tell);
            }
            JSONObject data = new JSONObject(true);
            data.put("token", backend.login(cleaner));
            data.put("userInfo", Backend.info(cleaner));
            return data;
        });

        backend.route("/ucCleaner/logout", request -> {
            backend.logout(backend.cleaner(request));
            return null;
        });
    }

    /** A cleaner for a phone signing up, shaped as the seed's, not yet authenticated. */
    private JSONObject newCleaner(Backend backend, String tell) {
        int number = 1001 + backend.cleaners.size();
        while (backend.cleaners.containsKey("KJB" + number)) {
            number++;
        }
        JSONObject cleaner = new JSONObject(true);
        cleaner.put("cleanerCode", "KJB" + number);
        cleaner.put("tell", tell);
        cleaner.put("password", UUID.randomUUID().toString().substring(0, 8));
        for (String field : new String[]{"realName", "sex", "birthday", "lat", "lon", "headImg", "emergencyContactName",
                "emergencyContactTell", "serviceName", "idCardNum", "nowAddress", "idCardImgFront", "idCardImgBack"}) {
            cleaner.put(field, "");
        }
        cleaner.put("createTime", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));
        cleaner.put("isAuth", "no");
        cleaner.put("isFreeze", "N");
        cleaner.put("cleanerLevel", "PRIMARY");
        cleaner.put("acceptStatus", "closeOrder");
        cleaner.put("amount", "0");
        backend.cleaners.put(cleaner.getString("cleanerCode"), cleaner);
        return cleaner;
    }

    private static String png(BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
