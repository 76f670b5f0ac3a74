// Placeholder for the OM SDK service script (R.raw.privonor_ads_omsdk_v1); the real script is not served.
