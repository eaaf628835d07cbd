3
https://web.app.examplehttps://cdn.app.example/