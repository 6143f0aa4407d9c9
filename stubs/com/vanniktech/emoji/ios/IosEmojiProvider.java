// Stand-in for com.vanniktech:emoji-ios. The only served emoji-ios (0.6.0) is built against emoji 0.6.0 (support
// library) and fails against the androidx emoji 0.7.0 the app needs; emoji-ios 0.7.0 is not served. This provider
// gives EmojiManager one category of common emoji, each drawn with a framework placeholder image (no sprite art).
package com.vanniktech.emoji.ios;

import com.vanniktech.emoji.EmojiProvider;
import com.vanniktech.emoji.emoji.Emoji;
import com.vanniktech.emoji.emoji.EmojiCategory;

public final class IosEmojiProvider implements EmojiProvider {
    private static final int[] CODE_POINTS = {0x1F600, 0x1F642, 0x1F602, 0x1F60D, 0x1F622, 0x1F44D, 0x1F44E, 0x2764, 0x1F389};

    @Override
    public EmojiCategory[] getCategories() {
        final Emoji[] emojis = new Emoji[CODE_POINTS.length];
        for (int i = 0; i < CODE_POINTS.length; i++) {
            // Each shortcode is the lowercase hex code point (0x1F600 gives "1f600"), unlike
            // emoji-ios's named shortcodes.
            emojis[i] = new Emoji(CODE_POINTS[i], new String[] {Integer.toHexString(CODE_POINTS[i])},
                    android.R.drawable.star_on, false);
        }
        return new EmojiCategory[] {new EmojiCategory() {
            @Override
            public Emoji[] getEmojis() {
                return emojis;
            }

            @Override
            public int getIcon() {
                return android.R.drawable.star_on;
            }

            @Override
            public int getCategoryName() {
                return android.R.string.untitled;
            }
        }};
    }
}
