/*
 * Stand-in for the picture work of the outside AI services (Aliyun vision, Baidu style transfer and the backend's
 * alyimg/list), which can't be had: each effect is a plain pixel transform of the input picture, so that every result
 * is computed from the picture sent. Used by AiStandIn and BackendStandIn.
 */
package com.jalvivan.stub.ai;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * No face or subject is ever located: each effect depends only on pixel colours, picture size and
 * the parameters, so a picture with nobody in it still gets a result.
 */
public final class Pictures {

    private Pictures() {
    }

    /** A request the service refuses (bad picture or parameter). */
    public static final class BadRequest extends RuntimeException {
        public BadRequest(String msg) {
            super(msg);
        }
    }

    /** Downloads and decodes a picture; a link that gives no picture is a BadRequest. */
    public static BufferedImage fetch(String url) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setConnectTimeout(5000);
            c.setReadTimeout(15000);
            try (InputStream in = c.getInputStream()) {
                return decode(in.readAllBytes());
            }
        } catch (IOException | RuntimeException e) {
            throw new BadRequest("image download failed: " + url);
        }
    }

    public static BufferedImage decode(byte[] bytes) {
        try {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(bytes));
            if (img == null) throw new BadRequest("not a picture");
            BufferedImage argb = new BufferedImage(img.getWidth(), img.getHeight(), BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = argb.createGraphics();
            g.drawImage(img, 0, 0, null);
            g.dispose();
            return argb;
        } catch (IOException e) {
            throw new BadRequest("not a picture");
        }
    }

    public static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The effect of one service action on a picture. [action] is the Aliyun Action, "style_trans" (Baidu, parameter
     * option) or the alyimg/list type; [p] its parameters.
     */
    public static BufferedImage apply(String action, Map<String, String> p, BufferedImage in) {
        switch (action) {
            case "GenerateHumanAnimeStyle":
                switch (p.getOrDefault("AlgoType", "")) {
                    case "anime": return posterize(in, 4);
                    case "3d": return posterize(in, 6);
                    case "handdrawn": return posterize(in, 3);
                    case "artstyle": return posterize(in, 5);
                    case "sketch": return posterize(gray(in), 4);
                    default: throw new BadRequest("InvalidParameter AlgoType");
                }
            case "GenerateHumanSketchStyle":
                switch (p.getOrDefault("ReturnType", "")) {
                    case "full": return invert(gray(in));
                    // The head is always the fixed middle block, half as wide and half as high, a
                    // quarter in from the left and top (a 400×300 picture gives the 200×150 block
                    // at 100,75), wherever the face really is; the service returns the head it
                    // detects.
                    case "head": return invert(gray(in.getSubimage(in.getWidth() / 4, in.getHeight() / 4,
                            Math.max(1, in.getWidth() / 2), Math.max(1, in.getHeight() / 2))));
                    default: throw new BadRequest("InvalidParameter ReturnType");
                }
            case "EnhanceFace": return contrast(in, 1.3);
            case "MakeSuperResolutionImage": {
                int f = number(p, "UpscaleFactor", 2);
                if (f < 1 || f > 4) throw new BadRequest("InvalidParameter UpscaleFactor");
                return scale(in, in.getWidth() * f, in.getHeight() * f);
            }
            case "EnhanceImageColor": return saturate(in, 1.5);
            case "FaceMakeup": {
                int[][] colours = {{230, 120, 120}, {255, 150, 200}, {255, 170, 90}, {200, 140, 220}, {220, 60, 90},
                        {150, 60, 110}};
                int type = number(p, "ResourceType", 0);
                if (type < 1 || type > colours.length) throw new BadRequest("InvalidParameter ResourceType");
                int[] c = colours[type - 1];
                return tint(in, c[0], c[1], c[2], 0.5 * clamp01(real(p, "Strength", 0.5)));
            }
            case "FaceBeauty":
            case "智能美肤": {
                boolean ali = action.equals("FaceBeauty");
                double smooth = clamp01(real(p, ali ? "Smooth" : "retouchDegree", 0));
                double white = clamp01(real(p, ali ? "White" : "whiteningDegree", 0));
                double sharp = ali ? clamp01(real(p, "Sharp", 0)) : 0;
                return contrast(tint(blur(in, (int) Math.round(smooth * 3)), 255, 255, 255, white * 0.5), 1 + sharp * 0.3);
            }
            case "智能瘦脸": {
                double slim = clamp01(real(p, "slimDegree", 1));
                // Slimming narrows the whole picture rather than the face, so the output size
                // changes: slimDegree 1 on a picture 500 pixels wide gives 400 pixels, and 0.5
                // gives 450.
                return scale(in, Math.max(1, (int) Math.round(in.getWidth() * (1 - 0.2 * slim))), in.getHeight());
            }
            case "人脸属性编辑":
                switch (p.getOrDefault("actionType", "")) {
                    case "TO_KID": return contrast(blur(in, 1), 0.8);
                    case "TO_OLD": return tint(gray(in), 112, 66, 20, 0.3);
                    case "TO_MALE": return tint(in, 60, 90, 200, 0.3);
                    case "TO_FEMALE": return tint(in, 240, 120, 170, 0.3);
                    default: throw new BadRequest("InvalidParameter actionType");
                }
            case "SegmentCommonImage":
            case "SegmentLogo": return cutout(in);
            case "style_trans":
                switch (p.getOrDefault("option", "")) {
                    case "cartoon": return posterize(in, 4);
                    case "pencil": return invert(gray(in));
                    case "color_pencil": return tint(posterize(in, 6), 255, 255, 255, 0.4);
                    case "warm": return tint(in, 255, 160, 60, 0.35);
                    case "wave": return tint(in, 40, 90, 200, 0.35);
                    case "lavender": return tint(in, 181, 126, 220, 0.4);
                    case "mononoke": return tint(posterize(in, 5), 60, 150, 70, 0.3);
                    case "scream": return tint(saturate(in, 1.6), 230, 90, 20, 0.3);
                    case "gothic": return contrast(gray(in), 1.5);
                    default: throw new BadRequest("option invalid");
                }
            default: throw new BadRequest("InvalidAction.NotFound " + action);
        }
    }

    /** MergeImageFace: the photo, scaled to the template, blended half and half over it. */
    public static BufferedImage merge(BufferedImage template, BufferedImage photo) {
        // The whole photo is stretched to the template's size and averaged with it channel by
        // channel, with opacity forced to full, instead of a face being swapped in; for example, a
        // red of 200 over 100 gives 150.
        BufferedImage face = scale(photo, template.getWidth(), template.getHeight());
        BufferedImage out = copy(template);
        for (int y = 0; y < out.getHeight(); y++) {
            for (int x = 0; x < out.getWidth(); x++) {
                int a = out.getRGB(x, y), b = face.getRGB(x, y);
                out.setRGB(x, y, argb(255, (r(a) + r(b)) / 2, (g(a) + g(b)) / 2, (bl(a) + bl(b)) / 2));
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- transforms

    private interface PixelOp {
        int apply(int argb);
    }

    private static BufferedImage map(BufferedImage in, PixelOp op) {
        BufferedImage out = new BufferedImage(in.getWidth(), in.getHeight(), BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < in.getHeight(); y++) {
            for (int x = 0; x < in.getWidth(); x++) out.setRGB(x, y, op.apply(in.getRGB(x, y)));
        }
        return out;
    }

    private static BufferedImage copy(BufferedImage in) {
        return map(in, c -> c);
    }

    static BufferedImage posterize(BufferedImage in, int levels) {
        double step = 255.0 / (levels - 1);
        return map(in, c -> argb(a(c), level(r(c), step), level(g(c), step), level(bl(c), step)));
    }

    private static int level(int v, double step) {
        return (int) Math.round(Math.round(v / step) * step);
    }

    static BufferedImage gray(BufferedImage in) {
        return map(in, c -> {
            int v = (r(c) * 299 + g(c) * 587 + bl(c) * 114) / 1000;
            return argb(a(c), v, v, v);
        });
    }

    static BufferedImage invert(BufferedImage in) {
        return map(in, c -> argb(a(c), 255 - r(c), 255 - g(c), 255 - bl(c)));
    }

    static BufferedImage contrast(BufferedImage in, double f) {
        return map(in, c -> argb(a(c), ch(128 + (r(c) - 128) * f), ch(128 + (g(c) - 128) * f), ch(128 + (bl(c) - 128) * f)));
    }

    static BufferedImage saturate(BufferedImage in, double f) {
        return map(in, c -> {
            double v = (r(c) * 299 + g(c) * 587 + bl(c) * 114) / 1000.0;
            return argb(a(c), ch(v + (r(c) - v) * f), ch(v + (g(c) - v) * f), ch(v + (bl(c) - v) * f));
        });
    }

    static BufferedImage tint(BufferedImage in, int tr, int tg, int tb, double amount) {
        return map(in, c -> argb(a(c), ch(r(c) + (tr - r(c)) * amount), ch(g(c) + (tg - g(c)) * amount),
                ch(bl(c) + (tb - bl(c)) * amount)));
    }

    static BufferedImage blur(BufferedImage in, int radius) {
        if (radius <= 0) return copy(in);
        BufferedImage out = new BufferedImage(in.getWidth(), in.getHeight(), BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < in.getHeight(); y++) {
            for (int x = 0; x < in.getWidth(); x++) {
                int n = 0, sa = 0, sr = 0, sg = 0, sb = 0;
                for (int dy = -radius; dy <= radius; dy++) {
                    for (int dx = -radius; dx <= radius; dx++) {
                        int xx = x + dx, yy = y + dy;
                        if (xx < 0 || yy < 0 || xx >= in.getWidth() || yy >= in.getHeight()) continue;
                        int c = in.getRGB(xx, yy);
                        sa += a(c); sr += r(c); sg += g(c); sb += bl(c); n++;
                    }
                }
                out.setRGB(x, y, argb(sa / n, sr / n, sg / n, sb / n));
            }
        }
        return out;
    }

    static BufferedImage scale(BufferedImage in, int w, int h) {
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR);
        g.drawImage(in, 0, 0, w, h, null);
        g.dispose();
        return out;
    }

    /** The background (the colour of the top-left corner) made transparent; the rest kept. */
    static BufferedImage cutout(BufferedImage in) {
        // Background is any pixel whose summed red, green and blue difference from the top-left
        // pixel is under 60: with a corner of (250,250,250), a pixel of (230,240,245) differs by
        // 35 and turns fully transparent, even inside the subject, while a segmentation service
        // judges by content.
        int bg = in.getRGB(0, 0);
        return map(in, c -> Math.abs(r(c) - r(bg)) + Math.abs(g(c) - g(bg)) + Math.abs(bl(c) - bl(bg)) < 60 ? 0 : c);
    }

    // ---------------------------------------------------------------- helpers

    private static int number(Map<String, String> p, String name, int dflt) {
        try {
            return p.containsKey(name) ? (int) Double.parseDouble(p.get(name)) : dflt;
        } catch (NumberFormatException e) {
            throw new BadRequest("InvalidParameter " + name);
        }
    }

    private static double real(Map<String, String> p, String name, double dflt) {
        try {
            return p.containsKey(name) ? Double.parseDouble(p.get(name)) : dflt;
        } catch (NumberFormatException e) {
            throw new BadRequest("InvalidParameter " + name);
        }
    }

    private static double clamp01(double v) {
        return Math.max(0, Math.min(1, v));
    }

    private static int ch(double v) {
        return (int) Math.max(0, Math.min(255, Math.round(v)));
    }

    private static int argb(int a, int r, int g, int b) {
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    private static int a(int c) {
        return c >>> 24;
    }

    private static int r(int c) {
        return (c >> 16) & 0xFF;
    }

    private static int g(int c) {
        return (c >> 8) & 0xFF;
    }

    private static int bl(int c) {
        return c & 0xFF;
    }
}
