5
https://cdn.app.example/’https://cdn.app.example/