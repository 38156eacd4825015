package common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PasswordStrengthCheckerTest {

    @Test
    public void shortPasswordIsWeakWhateverItsCharacters() {
        assertEquals(0, PasswordStrengthChecker.calculateScore("aB1@xyz"));
    }

    @Test
    public void scoreGrowsWithCharacterClasses() {
        assertEquals(0, PasswordStrengthChecker.calculateScore("abcdefgh"));
        assertEquals(1, PasswordStrengthChecker.calculateScore("abcdEFGH"));
        assertEquals(2, PasswordStrengthChecker.calculateScore("abcdEF12"));
        assertEquals(3, PasswordStrengthChecker.calculateScore("abcdE1@#"));
    }
}
