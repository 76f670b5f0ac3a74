package io.adn.sdk.internal.data.repository

/**
 * Base64 X.509 RSA public key the bid token is encrypted with ("s1:" tokens). It pairs with the
 * private key of the loopback stand-in server (stubs/io/adn/stub/AdnStandInServer.kt).
 */
internal const val KEY =
    "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAuH9XTbpXBhucFX6EWxRCNKurseFHncUgWAPbpH7hh1nXO2g2lr68rhVdSVL7NIaS/6VbcGyXaoNz8lQWtDaJsL14YbOKb92EaDCi/maqjicJ+XWXMNaeLABdtsIthROVxfF1huUHf458FGWjEWeRhoGQ0q3utTCs9+BXAhMOzlyKbCn43m1pD6iwIV0k7doxq69QsnYd8aVM1+Ci0pOqngoLSgoUud8Z3gSehBRAMuIb8KQHK2P3tMYv1b2DAwiqY3vTOSyVT7VuW36Ld2jXAnMNEDBUCiUjwe0Y6foTAHvhnomRdAYvJufpvX0CsJZDrd9CDRsXlTVBZVVL4gQu3QIDAQAB"
