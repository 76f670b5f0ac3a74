/*
 * Picks a CreativeType3 from a name's file extension, falling back to a caller-supplied type.
 */
package io.privonor.wave;

public abstract class FileTypes {
    public static CreativeType3 resolveFileType(String str, CreativeType3 creativeType3) {
        String fileExtension = MiscUtils.getFileExtension(str);
        if (fileExtension != null) {
            // Matching is exact and case-sensitive; "htm" and "html" both give HTML, "jpg" and
            // "jpeg" both give JPG, and any case folding is left to getFileExtension.
            switch (fileExtension) {
                case "gif":
                    return CreativeType3.GIF;
                case "htm":
                    return CreativeType3.HTML;
                case "jpg":
                    return CreativeType3.JPG;
                case "mp4":
                    return CreativeType3.MP4;
                case "png":
                    return CreativeType3.PNG;
                case "zip":
                    return CreativeType3.ZIP;
                case "html":
                    return CreativeType3.HTML;
                case "jpeg":
                    return CreativeType3.JPG;
                case "webp":
                    return CreativeType3.WEBP;
                default:
                    break;
            }
        }
        // With no extension or an unlisted one, the fallback is returned, or OTHER when it is
        // null.
        return creativeType3 == null ? CreativeType3.OTHER : creativeType3;
    }
}
