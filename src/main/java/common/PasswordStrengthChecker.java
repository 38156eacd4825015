package common;

/**
 * Rates a password for the strength bar of the change-password dialog, following the rule in
 * R.string.password_info: at least 8 characters with upper and lower case letters, a number and a
 * special character.
 */
public class PasswordStrengthChecker {

    /**
     * Returns 0 (weak) for fewer than 8 characters. Otherwise the score is the number of character
     * classes used (lower case, upper case, digit, other) minus one, so 3 (very strong) means the
     * password meets the whole rule.
     */
    public static int calculateScore(String password) {
        if (password.length() < 8) {
            return 0;
        }
        boolean lower = false, upper = false, digit = false, special = false;
        for (char c : password.toCharArray()) {
            if (Character.isLowerCase(c)) {
                lower = true;
            } else if (Character.isUpperCase(c)) {
                upper = true;
            } else if (Character.isDigit(c)) {
                digit = true;
            } else {
                special = true;
            }
        }
        int classes = (lower ? 1 : 0) + (upper ? 1 : 0) + (digit ? 1 : 0) + (special ? 1 : 0);
        return classes - 1;
    }
}
