// Stand-in for the sign-in service, which is not rebuilt: nobody is signed in unless a test sets an account.
package signin;

public class SignIn {
  static String[] account = {"", "", "0"};

  /** First name, last name and the account's end in epoch seconds; an empty first name: not signed in. */
  public static String[] status() { return account.clone(); }
  public static void setAccount(String first, String last, long expirySeconds) {
    account = new String[] {first, last, String.valueOf(expirySeconds)}; }
}
